/*
 * Base screen that turns the window into a borderless full-screen surface, inflates the subclass's
 * layout and drives a fixed setup sequence in onCreate. That sequence is initData with the launch
 * extras, inflation from getLayoutId, optional translucent system bars, setContentView, then
 * initView, setListeners and onReady. dispatchTouchEvent watches each touch-down and, through
 * isOutsideEditText and hideKeyboard, dismisses the soft keyboard when the user taps away from a
 * focused EditText. The transparentStatusBar flag is read once, during onCreate.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import sdk.resource.ResourceHelper;

public abstract class BaseActivity extends Activity {
    /**
     * 状态栏是否透明 默认 透明
     */
    public boolean transparentStatusBar = true;
    /**
     * 内容布局
     */
    public View rootView = null;

    /**
     * 是否设置状态栏是否透明
     *
     * @param transparentStatusBar true 状态栏透明 default true
     */
    public void setTransparentStatusBar(boolean transparentStatusBar) {
        this.transparentStatusBar = transparentStatusBar;
    }

    /**
     * 用来判断是否隐藏软键盘的
     *
     * @param v     被判断的View
     * @param event 点击触摸事件
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top
                    && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * 用来隐藏键盘 窗口去焦点
     *
     * @param windowToken 软键盘依赖的 View令牌
     */
    public final void hideKeyboard(IBinder windowToken) {
        // A null token means no focused view, so nothing happens; HIDE_NOT_ALWAYS keeps a keyboard
        // that was shown with SHOW_FORCED.
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 沉侵式状态栏
     */
    public final void applyTransparentStatusBar() {
        // KITKAT is the first level where both translucent flags exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 按名称和类型查找资源ID
     */
    public int getResId(String type, String name) {
        return ResourceHelper.getResourceId(this, type, name);
    }

    /**
     * 初始化数据
     *
     * @param extras 启动 Intent 携带的参数
     */
    public abstract void initData(Bundle extras);

    /**
     * 初始化 控件
     */
    public abstract void initView(View root);

    /**
     * 返回布局的ID
     *
     * @return layout ID
     */
    public abstract int getLayoutId();

    /**
     * 设置监听
     */
    public abstract void setListeners();

    /**
     * 页面就绪后的操作
     *
     * @param activity 活动页面对象
     */
    public abstract void onReady(Context activity);

    /**
     * 收起 软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down runs the check, so drags and lifts never close the keyboard; every event
        // still goes to super for normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 主界面创建
     *
     * @param savedInstanceState 其他参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and requestWindowFeature come before any content is added, since requesting
        // a window feature after content exists throws.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.e("弹出来", "onCreate");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // On Android P and later, SHORT_EDGES lets full-screen content extend into a display
        // cutout on the short edges.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Runs before inflation, so a subclass can read the extras (null when the intent has none)
        // and choose its layout or transparentStatusBar from them.
        initData(getIntent().getExtras());
        // With a null parent the root element's layout_ attributes are not applied; setContentView
        // then gives the view match-parent size.
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        if (transparentStatusBar) {
            applyTransparentStatusBar();
        }
        setContentView(rootView);
        // These three run in order after the view is attached, so setListeners can use views found
        // in initView.
        initView(rootView);
        setListeners();
        onReady(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
