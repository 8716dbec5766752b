/*
 * Binds the views of RechargeLimitPhoneActivity by resource id into the activity's fields, sends
 * clicks on four of them to the activity's onClick, and undoes all of it on unbind. bind creates
 * an InnerUnbinder, and its constructor does every lookup at once. The unbinder keeps the target
 * and the four clickable views so that unbind can detach their listeners and null each field.
 * unbind can run only once; a second call throws.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;

public class RechargeLimitPhoneActivity$$ViewBinder<T extends RechargeLimitPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder keeps a reference to the target until unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeLimitPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the three below are kept only so that unbind can remove each view's click
     * listener.
     */
    private View ivMenuLeftView;

    private View ivRemoveView;

    private View tvNextView;

    private View tvCleanView;

    /**
     * Each findRequired call throws if the id is missing from the source or the view has the wrong
     * type. The quoted string names the field, and the method where there is one, for that error
     * message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // A clickable view is found once as a plain View and then cast into the field, so the field
      // and the listener share one instance.
      view = finder.findRequiredView(source, R.id.iv_menu_left, "field 'ivMenuLeft' and method 'onClick'");
      target.ivMenuLeft = finder.castView(view, R.id.iv_menu_left, "field 'ivMenuLeft'");
      ivMenuLeftView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
      // tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same onClick, which tells the views apart by getId.
          target.onClick(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.cv = finder.findRequiredViewAsType(source, R.id.civ_game, "field 'cv'", CircleImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
      target.pet = finder.findRequiredViewAsType(source, R.id.pet, "field 'pet'", ContentWithSpaceEditText.class);
      view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
      target.ivRemove = finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
      ivRemoveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvAttribution = finder.findRequiredViewAsType(source, R.id.tv_phone_attribution, "field 'tvAttribution'", TextView.class);
      target.ivContacts = finder.findRequiredViewAsType(source, R.id.iv_phone_contacts, "field 'ivContacts'", ImageView.class);
      target.tvFaceValue = finder.findRequiredViewAsType(source, R.id.tv_face_value, "field 'tvFaceValue'", TextView.class);
      target.tvPreferentialPrice = finder.findRequiredViewAsType(source, R.id.preferential_price, "field 'tvPreferentialPrice'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
      target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
      tvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
      target.llTips = finder.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
      target.rvHistoryList = finder.findRequiredViewAsType(source, R.id.rv_histroy_list, "field 'rvHistoryList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
      target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'");
      tvCleanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_yuanjia = finder.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
      target.mtv_money = finder.findRequiredViewAsType(source, R.id.mtv_money, "field 'mtv_money'", TextView.class);
      target.mtv_money_yj = finder.findRequiredViewAsType(source, R.id.mtv_money_yj, "field 'mtv_money_yj'", TextView.class);
      target.mTvPhoneXz = finder.findRequiredViewAsType(source, R.id.tv_phone_xzdk, "field 'mTvPhoneXz'", TextView.class);
      target.rlPhone = finder.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run. The throw here stops a second call from
      // dereferencing the listener views that were nulled the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the activity drop its layout views. Code that reads these fields
      // after unbind sees null.
      target.appBar = null;
      target.ivMenuLeft = null;
      target.tvTitle = null;
      target.cv = null;
      target.tvName = null;
      target.pet = null;
      target.ivRemove = null;
      target.tvAttribution = null;
      target.ivContacts = null;
      target.tvFaceValue = null;
      target.tvPreferentialPrice = null;
      target.tvPrice = null;
      target.tvExplain = null;
      target.tvNext = null;
      target.llHistory = null;
      target.llTips = null;
      target.rvHistoryList = null;
      target.tvClean = null;
      target.tv_yuanjia = null;
      target.mtv_money = null;
      target.mtv_money_yj = null;
      target.mTvPhoneXz = null;
      target.rlPhone = null;

      // Each anonymous listener captures the target, so clearing it removes the view's reference
      // to the activity.
      ivMenuLeftView.setOnClickListener(null);
      ivMenuLeftView = null;

      ivRemoveView.setOnClickListener(null);
      ivRemoveView = null;

      tvNextView.setOnClickListener(null);
      tvNextView = null;

      tvCleanView.setOnClickListener(null);
      tvCleanView = null;

      // Clearing target last marks the unbinder as used, which the check at the top relies on.
      this.target = null;
    }
  }
}
