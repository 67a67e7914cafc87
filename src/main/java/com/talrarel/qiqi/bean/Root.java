package com.talrarel.qiqi.bean;

import java.util.List;

/**
 * The search suggestions that Gson reads for Model.SearchSuggest: {"data":[{"d_name":"..."}]}.
 */
public class Root {
    public List<Data> data;

    public static class Data {
        public String d_name;
    }
}
