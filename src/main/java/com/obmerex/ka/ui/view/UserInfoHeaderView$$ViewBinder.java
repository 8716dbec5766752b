/*
 * Connects the header view's child views and click handlers through ButterKnife. bind does all of
 * its work eagerly in the InnerUnbinder constructor. That constructor looks up each required child
 * in source, casts it, and stores it in a field of the target. Each clickable child gets a
 * debouncing listener that forwards to target.onClick. The clickable views are also kept in the
 * unbinder's own fields so unbind can detach their listeners. unbind may run only once after bind:
 * it nulls the target's view fields, clears those listeners and drops the target, and a second
 * call throws IllegalStateException.
 */
package com.obmerex.ka.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleImageView;

/**
 * Only the bind entry point is defined here; the returned unbinder is the only handle for undoing
 * the binding.
 */
public class UserInfoHeaderView$$ViewBinder<T extends UserInfoHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Views are looked up and listeners attached before this returns, so the target's fields can
    // be used as soon as bind completes.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every clickable view from construction until unbind, so their listeners
   * can be removed later.
   */
  protected static class InnerUnbinder<T extends UserInfoHeaderView> implements Unbinder {
    /**
     * Set to null by unbind; that null doubles as the marker that the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Each of these ten View fields holds one clickable child so its listener can be cleared in
     * unbind; they are assigned in the constructor in a different order than declared.
     */
    private View view2131296402;

    private View view2131297783;

    private View view2131297747;

    private View view2131297650;

    private View view2131297298;

    private View view2131297228;

    private View view2131297217;

    private View view2131297224;

    private View view2131297821;

    private View view2131297823;

    /**
     * The quoted description passed to every finder call names the field and method, and
     * ButterKnife puts it in the exception it raises when a required view is missing or has the
     * wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
      // call.
      target.ivMyBg = finder.findRequiredViewAsType(source, R.id.iv_my_bg, "field 'ivMyBg'", ImageView.class);
      // Clickable views are first fetched as plain View so that the uncast reference can be kept
      // for unbind, and are then cast separately for the field.
      view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
      target.civAvatar = (CircleImageView) finder.castView(view, R.id.civ_avatar, "field 'civAvatar'");
      view2131296402 = view;
      // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every listener
      // here calls the same target.onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the captured target, not this.target, so only clearing the listener in unbind
          // stops these calls.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
      target.tvNickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
      view2131297783 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_lv, "field 'tvLv' and method 'onClick'");
      target.tvLv = (TextView) finder.castView(view, R.id.tv_lv, "field 'tvLv'");
      view2131297747 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlNickName = finder.findRequiredViewAsType(source, R.id.rl_nick_name, "field 'rlNickName'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_personal_information, "field 'tvPersonalInformation' and method 'onClick'");
      target.tvPersonalInformation = (TextView) finder.castView(view, R.id.tv_personal_information, "field 'tvPersonalInformation'");
      view2131297823 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivWallet = finder.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
      target.tvWallet = finder.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
      target.tvWalletNum = finder.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
      target.ivEgg = finder.findRequiredViewAsType(source, R.id.iv_egg, "field 'ivEgg'", ImageView.class);
      target.tvEgg = finder.findRequiredViewAsType(source, R.id.tv_egg, "field 'tvEgg'", TextView.class);
      target.tvEggNum = finder.findRequiredViewAsType(source, R.id.tv_egg_num, "field 'tvEggNum'", TextView.class);
      target.ivCardPackage = finder.findRequiredViewAsType(source, R.id.iv_card_package, "field 'ivCardPackage'", ImageView.class);
      target.tvCardPackage = finder.findRequiredViewAsType(source, R.id.tv_card_package, "field 'tvCardPackage'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_personal, "field 'tv_personal' and method 'onClick'");
      target.tv_personal = (TextView) finder.castView(view, R.id.tv_personal, "field 'tv_personal'");
      view2131297821 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCardPackageNum = finder.findRequiredViewAsType(source, R.id.tv_card_package_num, "field 'tvCardPackageNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onClick'");
      target.rlWallet = (RelativeLayout) finder.castView(view, R.id.rl_wallet, "field 'rlWallet'");
      view2131297298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_egg, "field 'rlEgg' and method 'onClick'");
      target.rlEgg = (RelativeLayout) finder.castView(view, R.id.rl_egg, "field 'rlEgg'");
      view2131297228 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_card_package, "field 'rlCardPackage' and method 'onClick'");
      target.rlCardPackage = (RelativeLayout) finder.castView(view, R.id.rl_card_package, "field 'rlCardPackage'");
      view2131297217 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlLogin = finder.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
      target.civAvatarNo = finder.findRequiredViewAsType(source, R.id.civ_avatar_no, "field 'civAvatarNo'", CircleImageView.class);
      view = finder.findRequiredView(source, R.id.tv_document_up, "field 'tvDocumentUp' and method 'onClick'");
      target.tvDocumentUp = (TextView) finder.castView(view, R.id.tv_document_up, "field 'tvDocumentUp'");
      view2131297650 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvDocumentDown = finder.findRequiredViewAsType(source, R.id.tv_document_down, "field 'tvDocumentDown'", TextView.class);
      target.rlNickNameNo = finder.findRequiredViewAsType(source, R.id.rl_nick_name_no, "field 'rlNickNameNo'", LinearLayout.class);
      target.rlNoLogin = finder.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNoLogin'", RelativeLayout.class);
      target.flHead = finder.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
      target.tvCouponNum = finder.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
      // rl_coupon has a click handler but no field on the target, so this unbinder field is the
      // only stored reference to it.
      view = finder.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
      view2131297224 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time, or on an unbinder whose target was already cleared, fails
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields drops its references to the views; any code that uses them
      // after unbind gets a NullPointerException.
      target.ivMyBg = null;
      target.civAvatar = null;
      target.tvNickname = null;
      target.tvLv = null;
      target.rlNickName = null;
      target.tvPersonalInformation = null;
      target.ivWallet = null;
      target.tvWallet = null;
      target.tvWalletNum = null;
      target.ivEgg = null;
      target.tvEgg = null;
      target.tvEggNum = null;
      target.ivCardPackage = null;
      target.tvCardPackage = null;
      target.tv_personal = null;
      target.tvCardPackageNum = null;
      target.rlWallet = null;
      target.rlEgg = null;
      target.rlCardPackage = null;
      target.rlLogin = null;
      target.civAvatarNo = null;
      target.tvDocumentUp = null;
      target.tvDocumentDown = null;
      target.rlNickNameNo = null;
      target.rlNoLogin = null;
      target.flHead = null;
      target.tvCouponNum = null;

      // Removing each listener stops later clicks from reaching onClick on a target that has been
      // unbound.
      view2131296402.setOnClickListener(null);
      view2131296402 = null;
      view2131297783.setOnClickListener(null);
      view2131297783 = null;
      view2131297747.setOnClickListener(null);
      view2131297747 = null;
      view2131297823.setOnClickListener(null);
      view2131297823 = null;
      view2131297821.setOnClickListener(null);
      view2131297821 = null;
      view2131297298.setOnClickListener(null);
      view2131297298 = null;
      view2131297228.setOnClickListener(null);
      view2131297228 = null;
      view2131297217.setOnClickListener(null);
      view2131297217 = null;
      view2131297650.setOnClickListener(null);
      view2131297650 = null;
      view2131297224.setOnClickListener(null);
      view2131297224 = null;

      // Done last, so a failure above leaves the target set and unbind could be tried again.
      this.target = null;
    }
  }
}
