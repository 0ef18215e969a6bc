package com.zaldenex.zaldenex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import timber.log.Timber;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * A base dialog fragment that, like {@link LifecycleFragment}, forwards lifecycle callbacks to
 * functions that subclasses override and manages the dialog's injection scope. The dialog style
 * and title setting, when set, are applied when the dialog is created.
 */
public abstract class LifecycleDialogFragment extends DialogFragment {

    /** TP scope for injection */
    protected Scope toothpickScope;

    private int dialogStyle = 0;
    private boolean fullHeight = false;
    private boolean hideWindowTitle = false;

    public int getDialogStyle() {
        return dialogStyle;
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    /** With true, the dialog's window has no title bar. */
    public void setHideWindowTitle(boolean hideWindowTitle) {
        this.hideWindowTitle = hideWindowTitle;
    }

    /** With true, the dialog's window takes the screen's full height. */
    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    /** Gets a list of scopes (in order) that this dialog is to be injected to. */
    public Object[] injectionScopes() {
        return new Object[]{Application.class, TillActivity.class};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialogStyle != 0 || hideWindowTitle) {
            setStyle(hideWindowTitle ? STYLE_NO_TITLE : STYLE_NORMAL, dialogStyle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fullHeight && getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(window.getAttributes().width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("[%s] onCreateView() called. Inflating view…", getClass().getSimpleName());
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toothpickScope = Toothpick.openScopes(injectionScopes());
        Toothpick.inject(this, toothpickScope);
        super.onViewCreated(view, savedInstanceState);
        lifecycleViewReady(view);
    }

    @Override
    public void onDestroyView() {
        lifecycleViewDestroyed();
        super.onDestroyView();
        Toothpick.closeScope(toothpickScope);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void lifecycleViewReady(View view);

    public abstract void lifecycleViewDestroyed();
}
