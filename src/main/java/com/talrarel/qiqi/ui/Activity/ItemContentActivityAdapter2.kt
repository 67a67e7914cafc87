package com.talrarel.qiqi.ui.Activity

class `ItemContentActivity$adapter$2`(val activity: ItemContentActivity) :
    () -> `ItemContentActivity$adapter$2$1`{
    override fun invoke(): `ItemContentActivity$adapter$2$1` {
        // Every call builds a new instance bound to the activity's fragment manager.
        return  `ItemContentActivity$adapter$2$1`(this@`ItemContentActivity$adapter$2`, activity.supportFragmentManager)
    }
}
