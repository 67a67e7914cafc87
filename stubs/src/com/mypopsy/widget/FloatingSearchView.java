/*
 * Stand-in for FloatingSearchView (com.mypopsy.widget), written from the app's calls: a row with a
 * navigation button, the search field and an action menu.
 */
package com.mypopsy.widget;

import android.content.Context;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.ActionMenuView;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FloatingSearchView extends LinearLayout {
    private final EditText mText;
    private final ActionMenuView mMenu;
    private OnIconClickListener mIconClickListener;

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Button navigation = new Button(context);
        navigation.setText("返回");
        navigation.setOnClickListener(view -> {
            if (mIconClickListener != null) {
                mIconClickListener.onNavigationClick();
            }
        });
        mText = new EditText(context);
        mText.setSingleLine(true);
        mMenu = new ActionMenuView(context);
        addView(navigation);
        addView(mText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mMenu);
    }

    public CharSequence getText() {
        return mText.getText();
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mText.addTextChangedListener(watcher);
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        mIconClickListener = listener;
    }

    public void inflateMenu(int menuRes) {
        new SupportMenuInflater(getContext()).inflate(menuRes, mMenu.getMenu());
    }

    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        mMenu.setOnMenuItemClickListener(listener);
    }

    public interface OnIconClickListener {
        void onNavigationClick();
    }
}
