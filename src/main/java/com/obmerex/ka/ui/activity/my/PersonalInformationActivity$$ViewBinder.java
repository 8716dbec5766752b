/*
 * Binds the views and click handlers of PersonalInformationActivity from its inflated layout and
 * later tears them down again. bind hands the work to InnerUnbinder, whose constructor looks up
 * every view by id, casts it, stores it in the activity's fields, and attaches a debounced click
 * listener to each of the eleven clickable rows. Each of those listeners forwards to the
 * activity's single onClick. The unbinder keeps its own references to those eleven views, so
 * unbind can still detach their listeners after the activity's fields are set to null. unbind
 * throws if it is called a second time.
 */
package com.obmerex.ka.ui.activity.my;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleImageView;

/**
 * The bound type is any PersonalInformationActivity, including subclasses, because the binder only
 * touches fields and the onClick method declared on that class.
 */
public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups happen eagerly inside the InnerUnbinder constructor, so a missing or wrongly
        // typed view fails here rather than on first use; the returned object is the only handle
        // for undoing this binding.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PersonalInformationActivity> implements Unbinder {
        /**
         * Cleared at the end of unbind; a null value marks a binder that has already been unbound.
         */
        protected T target;
        /**
         * Each of these fields keeps the exact view that received a click listener, independent of
         * the activity field that unbind nulls first.
         */
        private View ivMenuLeftView;

        private View rlAvatarView;

        private View rlNickNameView;

        private View rlNameView;

        private View rlSexView;

        private View rlBirthdayView;

        private View rlMailView;

        private View rlQqAccountView;

        private View rlWeiboAccountView;

        private View rlWeixinAccountView;

        private View rlPayAccountView;

        /**
         * Runs the whole binding in one pass over source, the object the Finder searches. Every
         * lookup uses the Required variants, so a view absent from the layout throws instead of
         * leaving a null field on the activity.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The quoted description string is only used to build the error message when the id is
            // missing or the view has another type.
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            View view;
            // Clickable views are fetched untyped first because the same View object is needed
            // twice: once cast for the activity field and once kept locally for listener removal.
            view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
            target.ivMenuLeft = (ImageView) finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
            ivMenuLeftView = view;
            // DebouncingOnClickListener drops a click that arrives while an earlier click is still
            // pending in the same frame, so a quick double tap does not open two dialogs or
            // screens.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Every clickable row shares this forwarding; the activity tells the rows
                    // apart by view id inside onClick.
                    target.onClick(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
            target.tvMenuRight = finder.findRequiredViewAsType(source, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
            // lineToolbar stays a plain View, so no type check is made for it.
            target.lineToolbar = finder.findRequiredView(source, R.id.line_toolbar, "field 'lineToolbar'");
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
            // The view must be the app's CircleImageView class, otherwise the typed lookup throws.
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
            view = finder.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
            target.rlAvatar = (RelativeLayout) finder.castView(view, R.id.rl_avatar, "field 'rlAvatar'");
            rlAvatarView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvNickName = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'rlNickName' and method 'onClick'");
            target.rlNickName = (RelativeLayout) finder.castView(view, R.id.rl_nick_name, "field 'rlNickName'");
            rlNickNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
            target.rlName = (RelativeLayout) finder.castView(view, R.id.rl_name, "field 'rlName'");
            rlNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
            target.rlSex = (RelativeLayout) finder.castView(view, R.id.rl_sex, "field 'rlSex'");
            rlSexView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
            target.rlBirthday = (RelativeLayout) finder.castView(view, R.id.rl_birthday, "field 'rlBirthday'");
            rlBirthdayView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The mail and linked-account text views are looked up before their rows. The order
            // has no effect, because each lookup is independent and all of them must succeed.
            target.tvMail = finder.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
            target.tvQQAccount = finder.findRequiredViewAsType(source, R.id.tv_qq_account, "field 'tvQQAccount'", TextView.class);
            target.tvWeiXinAccount = finder.findRequiredViewAsType(source, R.id.tv_weixin_account, "field 'tvWeiXinAccount'", TextView.class);
            target.tvWeiBoAccount = finder.findRequiredViewAsType(source, R.id.tv_weibo_account, "field 'tvWeiBoAccount'", TextView.class);
            target.tvPayAccount = finder.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_mail, "field 'rlMail' and method 'onClick'");
            target.rlMail = (RelativeLayout) finder.castView(view, R.id.rl_mail, "field 'rlMail'");
            rlMailView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_qq_account, "field 'rlQqAccount' and method 'onClick'");
            target.rlQqAccount = (RelativeLayout) finder.castView(view, R.id.rl_qq_account, "field 'rlQqAccount'");
            rlQqAccountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_weibo_account, "field 'rlWeiboAccount' and method 'onClick'");
            target.rlWeiboAccount = (RelativeLayout) finder.castView(view, R.id.rl_weibo_account, "field 'rlWeiboAccount'");
            rlWeiboAccountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_weixin_account, "field 'rlWeixinAccount' and method 'onClick'");
            target.rlWeixinAccount = (RelativeLayout) finder.castView(view, R.id.rl_weixin_account, "field 'rlWeixinAccount'");
            rlWeixinAccountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_pay_account, "field 'rlPayAccount' and method 'onClick'");
            target.rlPayAccount = (RelativeLayout) finder.castView(view, R.id.rl_pay_account, "field 'rlPayAccount'");
            rlPayAccountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // These icons get no listeners; the activity only toggles their visibility.
            target.ivQQ = finder.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", ImageView.class);
            target.ivWeibo = finder.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
            target.ivWeixin = finder.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
            target.ivPay = finder.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds target null and throws, so each bind must be paired with exactly
            // one unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Fields are nulled before the listeners are removed. That order works because the
            // listener removal below goes through the unbinder's own references, not the activity
            // fields.
            target.toolbar = null;
            target.ivMenuLeft = null;
            target.tvTitle = null;
            target.ivMenu = null;
            target.tvMenuRight = null;
            target.lineToolbar = null;
            target.appBar = null;
            target.ivAvatar = null;
            target.rlAvatar = null;
            target.tvNickName = null;
            target.rlNickName = null;
            target.tvName = null;
            target.rlName = null;
            target.tvSex = null;
            target.rlSex = null;
            target.tvBirthday = null;
            target.rlBirthday = null;
            target.tvMail = null;
            target.tvQQAccount = null;
            target.tvWeiXinAccount = null;
            target.tvWeiBoAccount = null;
            target.tvPayAccount = null;
            target.rlMail = null;
            target.rlQqAccount = null;
            target.rlWeiboAccount = null;
            target.rlWeixinAccount = null;
            target.rlPayAccount = null;
            target.ivQQ = null;
            target.ivWeibo = null;
            target.ivWeixin = null;
            target.ivPay = null;

            // Clearing each listener matters because every anonymous listener captures target and
            // would otherwise keep the activity reachable from its view.
            ivMenuLeftView.setOnClickListener(null);
            ivMenuLeftView = null;
            rlAvatarView.setOnClickListener(null);
            rlAvatarView = null;
            rlNickNameView.setOnClickListener(null);
            rlNickNameView = null;
            rlNameView.setOnClickListener(null);
            rlNameView = null;
            rlSexView.setOnClickListener(null);
            rlSexView = null;
            rlBirthdayView.setOnClickListener(null);
            rlBirthdayView = null;
            rlMailView.setOnClickListener(null);
            rlMailView = null;
            rlQqAccountView.setOnClickListener(null);
            rlQqAccountView = null;
            rlWeiboAccountView.setOnClickListener(null);
            rlWeiboAccountView = null;
            rlWeixinAccountView.setOnClickListener(null);
            rlWeixinAccountView = null;
            rlPayAccountView.setOnClickListener(null);
            rlPayAccountView = null;

            // Set last so the guard at the top rejects any further call.
            this.target = null;
        }
    }
}
