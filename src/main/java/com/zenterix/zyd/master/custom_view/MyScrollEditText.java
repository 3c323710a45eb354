/*
 * Wraps a borderless AppCompatEditText inside a vertical LinearLayout that is the only child of
 * this scroll view, so long text scrolls inside a fixed-height box. The constructors read XML
 * attributes first, then init builds the children, and startListener wires up measuring and text
 * watching. After layout, a posted task records the visible height. On each text change the
 * editor's height is compared with that visible height, and the result goes to
 * setChildIsIntercept, which decides whether enclosing parents may take touch gestures. A short
 * tap anywhere in the box focuses the editor and opens the keyboard.
 */
package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.util.ToolUtil;

public class MyScrollEditText extends MyScrollView {

    private AppCompatEditText myEditText;
    /**
     * Always this same view; scroll-related calls go through it rather than through the editor.
     */
    private MyScrollView myScrollView;
    private LinearLayout firstChildView;
    private String hintString;
    private int textSize;
    private int textColor;
    private int hintColor;

    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;

    /**
     * Touch-down coordinates in this view's space, compared with the touch-up position to tell a
     * tap from a drag.
     */
    float touchX;
    float touchY;
    // 认为是点击事件的最小移动距离临界值
    private int minMoveDistance;

    private Context context;
    /**
     * Mirrors setEnabled; when false, taps no longer focus the editor or open the keyboard.
     */
    private boolean enabled = true;
    /**
     * Updated by the editor's focus listener and reported by isFocus.
     */
    private boolean focus = false;

    public MyScrollEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes must be read before init, because init applies the padding, hint, size and
        // colours they fill in.
        getXMLAttributes(context, attrs);
        init(context);
    }

    public MyScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getXMLAttributes(context, attrs);
        init(context);
    }

    public MyScrollEditText(Context context) {
        super(context);
        // With null attributes every value takes its default: zero padding, no hint, 30 px text,
        // and black text and hint.
        getXMLAttributes(context, null);
        init(context);
    }

    public void setMyTextChangeLinstener(MyTextChangeLinstener myTextChangeLinstener) {
        this.myTextChangeLinstener = myTextChangeLinstener;
    }

    private void getXMLAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollEditText);
        // Text size falls back to 30 px.
        paddingBottom = a.getDimensionPixelSize(R.styleable.MyScrollEditText_scrollPaddingBottom, 0);
        paddingTop = a.getDimensionPixelSize(R.styleable.MyScrollEditText_scrollPaddingTop, 0);
        paddingLeft = a.getDimensionPixelSize(R.styleable.MyScrollEditText_scrollPaddingLeft, 0);
        paddingRight = a.getDimensionPixelSize(R.styleable.MyScrollEditText_scrollPaddingRight, 0);
        hintString = a.getString(R.styleable.MyScrollEditText_scrollTextHint);
        textSize = a.getDimensionPixelSize(R.styleable.MyScrollEditText_scrollTextSize, 30);
        textColor = a.getColor(R.styleable.MyScrollEditText_scrollTextColor, Color.BLACK);
        hintColor = a.getColor(R.styleable.MyScrollEditText_scrollTextHintColor, Color.BLACK);
        // After recycle the array goes back to the framework and can no longer be read.
        a.recycle();
    }

    private void init(Context context) {
        this.context = context;
        ViewConfiguration conf = ViewConfiguration.get(context);
        // System touch slop in pixels, scaled for screen density; movement below it counts as a
        // tap.
        minMoveDistance = conf.getScaledTouchSlop();
        myScrollView = this;

        // Padding sits on the scroll view itself, so it stays fixed around the editor and is
        // subtracted later when measuring the visible height.
        myScrollView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // A ScrollView holds a single child, so the editor goes inside this layout rather than
        // being added directly.
        firstChildView = new LinearLayout(context);
        firstChildView.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        firstChildView.setLayoutParams(lp);
        myScrollView.addView(firstChildView);


        myEditText = new AppCompatEditText(context);
        myEditText.setGravity(Gravity.START);
        myEditText.setHint(hintString);
        // COMPLEX_UNIT_PX uses the pixel value read from attributes exactly, with no further
        // scaling.
        myEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // With no background the default underline is gone, so the box looks like a plain text
        // area.
        myEditText.setBackground(null);
        myEditText.setTextColor(textColor);
        myEditText.setHintTextColor(hintColor);
        myEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focus = hasFocus;
            }
        });
        firstChildView.addView(myEditText);
        startListener();
    }

    public void setSelection() {
        // The guard leaves an empty field alone; when there is text, the cursor moves after the
        // last character.
        if (!TextUtils.isEmpty(myEditText.getText())) {
            myEditText.setSelection(myEditText.getText().length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            // Tap test: the straight-line distance from down to up is compared with the slop. With
            // a slop of 8 px, a move of 3 px across and 4 px down gives 5 and counts as a tap,
            // while 6 and 8 give 10 and do not.
            case MotionEvent.ACTION_UP:
                float deltaX = event.getX() - touchX;
                float deltaY = event.getY() - touchY;
                double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                if (delta < minMoveDistance && enabled) {
                    myEditText.requestFocus();
                    ToolUtil.openKeyBord(myEditText, context);
                }
                break;
        }
        // The event is always passed on, so drags still scroll the content even when a tap also
        // focused the editor.
        return super.onTouchEvent(event);
    }

    /**
     * Visible content height of the scroll view; zero until the posted task below has run after
     * layout.
     */
    int msvHeight = 0;
    /**
     * Set when text changes before msvHeight is known, so that the posted task makes the intercept
     * decision instead.
     */
    boolean flag = false;

    private void startListener() {

        // 获取 控制滚动的视图 可见高度 ， 宽度已经被规定
        this.myScrollView.post(new Runnable() {
            @Override
            public void run() {
                msvHeight = myScrollView.getHeight();
                int a = myScrollView.getPaddingBottom();
                int b = myScrollView.getPaddingTop();
                msvHeight = msvHeight - a;
                msvHeight = msvHeight - b;
                if (flag) {
                    if (myEditText.getHeight() > msvHeight) {
                        myScrollView.setChildIsIntercept(true);
                    } else {
                        myScrollView.setChildIsIntercept(false);
                    }
                    flag = false;
                }
            }
        });

        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before measuring, no comparison can be made, so the decision is deferred through
                // flag and the change listener is not called for this change.
                if (msvHeight == 0) {
                    flag = true;
                    return;
                }
                // When the editor is taller than the visible area its content can scroll, so
                // parents are asked not to intercept touches; otherwise they may.
                if (myEditText.getHeight() > msvHeight) {
                    myScrollView.setChildIsIntercept(true);
                } else {
                    myScrollView.setChildIsIntercept(false);
                }
                if (null != myTextChangeLinstener) {
                    myTextChangeLinstener.onTextChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only logs; the change callback fires from onTextChanged.
                Log.e("TextLog", "onTextChanged---");
            }
        });
    }

    /**
     * Callback fired after each text change, once the visible height is known.
     */
    public interface MyTextChangeLinstener {

        void onTextChange();
    }

    MyTextChangeLinstener myTextChangeLinstener;

    /**
     * Leading and trailing whitespace is removed, so a field holding only spaces reads as empty.
     */
    public String getText() {
        return myEditText.getText().toString().trim();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The inner editor is disabled too, so it refuses input as well as taps on the box.
        myEditText.setEnabled(enabled);
    }

    public void setText(String strings) {
        myEditText.setText(strings);
    }

    public void setHint(String str) {
        myEditText.setHint(str);
    }

    public void getFocus() {
        myEditText.requestFocus();
        // Moves the cursor to the end of any existing text before opening the keyboard.
        myEditText.setSelection(myEditText.getText().length());
        ToolUtil.openKeyBord(myEditText, context);
    }


    /**
     * 纯长度限制
     *
     * @param maxLength
     */
    public void setMaxSize(int maxLength, BaseActivity mContext) {
        // Replaces any filters already on the editor with this single length filter; the activity
        // is needed to show the warning toast.
        myEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(maxLength, mContext)});
    }


    public class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;
        private BaseActivity context;

        public MaxTextLengthFilter(int maxLength, BaseActivity context) {
            mMaxLength = maxLength;
            this.context = context;
        }

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Characters still allowed: the limit minus the text that remains once the replaced
            // range dend - dstart is removed. Example: with a limit of 10, 8 existing characters
            // and nothing selected, keep is 2; pasting 3 characters shows the toast and inserts
            // only the first 2.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            final int len = end - start;
            if (keep < len) {
                // The toast is shown through runOnUiThread on the activity passed to the filter.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        context.toast("最多只能输入" + mMaxLength + "个字");
                    }
                });
            }
            // No room left, so the empty string drops the inserted text.
            if (keep <= 0) {
                return "";
            }
            if (keep >= len) {
                return null; // keep original
            } else {
                // Truncates the insertion to its first keep characters.
                return source.subSequence(start, start + keep);
            }
        }
    }

    /**
     * 传输文本框是否处于编辑状态
     */
    public boolean isFocus() {
        return this.focus;
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboadr(Context context) {
        // Hides the keyboard for the editor, using the context passed in rather than the stored
        // one.
        ToolUtil.closeKeybord(myEditText, context);
    }
}
