package com.syverex.tiyus.UI.Basic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: the subclass builds its view in initView, and reShow runs each time
 * MainActivity switches to the tab. initView runs once: when a ViewPager drops the page's view and
 * asks for it again, the view built first is handed back, since the subclass keeps its lists in fields.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            initLoadingDialog();
            view = initView(inflater, container, savedInstanceState);
        }
        return view;
    }

    /**
     * Empty by default; a fragment that needs a dialog builds it here.
     */
    protected void initLoadingDialog() {
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void reShow();

    /**
     * Runs the action on the UI thread; a fragment that has left its activity runs none. May be
     * called from any thread, so network callbacks post their updates through it.
     */
    public void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * May be called from any thread; the toast is posted to the UI thread. A fragment that has
     * left its activity shows none.
     */
    public void showToast(final String msg) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
