/*
 * Binds the activity's layout views to its fields and sends clicks on the back icon and the
 * confirm button to the activity's onClick, then undoes all of it on unbind. bind returns an
 * InnerUnbinder whose constructor does every lookup at once, so each listed id must exist in the
 * source and have a compatible type, or the finder fails with the description string given. The
 * unbinder keeps the two clickable views so unbind can detach their listeners. It works once only:
 * unbind clears target at the end, and a second call throws.
 */
package com.obmerex.ka.ui.activity.function;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;

/**
 * Holds no state of its own; each bind call creates a new unbinder for the given target, and the
 * type parameter accepts the activity or any subclass of it.
 */
public class AddGameAccountActivity$$ViewBinder<T extends AddGameAccountActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // By the time this returns, the constructor has filled every bound field on target and
        // attached both click listeners.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddGameAccountActivity> implements Unbinder {
        /**
         * Becomes null at the end of unbind and is the marker that the bindings are already gone.
         */
        protected T target;

        /**
         * Kept only so unbind can remove the click listener from the back icon once the target
         * field has been nulled.
         */
        private View view2131296750;
        private View view2131297608;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description names both the field and the method that need this id, so a missing
            // view reports both.
            view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
            target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
            view2131296750 = view;
            // DebouncingOnClickListener lets only one click through until the next frame, so a
            // fast double tap reaches onClick only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            target.etAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
            target.llAreaType = finder.findRequiredViewAsType(source, R.id.ll_area_type, "field 'llAreaType'", LinearLayout.class);
            target.llPlayerAccount = finder.findRequiredViewAsType(source, R.id.ll_players_account, "field 'llPlayerAccount'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
            // castView casts to the field's declared type, a Button here, so the layout element
            // under this id must be a Button.
            target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
            view2131297608 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.ivAImg = finder.findRequiredViewAsType(source, R.id.iv_acc_img, "field 'ivAImg'", ImageView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.rlNick = finder.findRequiredViewAsType(source, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
            target.tvNick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
            target.etNick = finder.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
            target.rlAccount = finder.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
            target.rlCard = finder.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
            // This field needs the custom ContentWithSpaceEditText type, not a plain EditText.
            target.etCard = finder.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", ContentWithSpaceEditText.class);
            target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Stops a second unbind, since the fields and listeners were already cleared by the
            // first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivMenuLeft = null;
            target.tvTitle = null;
            target.appBar = null;
            target.etAccount = null;
            target.llAreaType = null;
            target.llPlayerAccount = null;
            target.tvConfirm = null;
            target.ivAImg = null;
            target.tvName = null;
            target.rlNick = null;
            target.tvNick = null;
            target.etNick = null;
            target.rlAccount = null;
            target.rlCard = null;
            target.etCard = null;
            target.tvCard = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // the anonymous listeners that capture target.
            view2131296750.setOnClickListener(null);
            view2131296750 = null;
            view2131297608.setOnClickListener(null);
            view2131297608 = null;

            this.target = null;
        }
    }
}
