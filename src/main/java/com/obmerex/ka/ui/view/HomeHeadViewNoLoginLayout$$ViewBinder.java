/*
 * Binds the child views of a HomeHeadViewNoLoginLayout to its fields and wires three of them to
 * its onClick. The constructor of InnerUnbinder looks up six views by id in the given source,
 * casts them, and stores them on the target. It keeps its own references to the three clickable
 * views so it can detach their listeners later. unbind clears the target's fields, removes those
 * listeners and then disables itself, so it works only once.
 */
package com.obmerex.ka.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;

public class HomeHeadViewNoLoginLayout$$ViewBinder<T extends HomeHeadViewNoLoginLayout> implements ViewBinder<T> {
  /**
   * bind does nothing itself; the lookups and listener wiring all run in the InnerUnbinder
   * constructor, and the caller keeps the returned Unbinder to undo them.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeHeadViewNoLoginLayout> implements Unbinder {
    protected T target;

    /**
     * Raw view kept only so unbind can remove its listener, since unbind nulls target.civAvatar
     * before it detaches listeners.
     */
    private View civAvatarView;

    private View tvDocumentUpView;

    private View ivSearch2View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.dhuvHeadBackground = finder.findRequiredViewAsType(source, R.id.dhuv_head_background, "field 'dhuvHeadBackground'", DynamicHeightImageView.class);
      View view;
      // The untyped lookup is used because the same View is needed twice: once cast into the
      // target field and once to attach the click listener.
      view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
      target.civAvatar = (CircleImageView) finder.castView(view, R.id.civ_avatar, "field 'civAvatar'");
      civAvatarView = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not run
      // target.onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_document_up, "field 'tvDocumentUp' and method 'onClick'");
      target.tvDocumentUp = (TextView) finder.castView(view, R.id.tv_document_up, "field 'tvDocumentUp'");
      tvDocumentUpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These two views have no click handler, so only the field is set and no reference is kept
      // for unbind.
      target.tvDocumentDown = finder.findRequiredViewAsType(source, R.id.tv_document_down, "field 'tvDocumentDown'", TextView.class);
      target.rlNickName = finder.findRequiredViewAsType(source, R.id.rl_nick_name, "field 'rlNickName'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_search2, "field 'ivSearch2' and method 'onClick'");
      target.ivSearch2 = (ImageView) finder.castView(view, R.id.iv_search2, "field 'ivSearch2'");
      ivSearch2View = view;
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
      // A second call fails here instead of calling setOnClickListener on view references that
      // were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.dhuvHeadBackground = null;
      target.civAvatar = null;
      target.tvDocumentUp = null;
      target.tvDocumentDown = null;
      target.rlNickName = null;
      target.ivSearch2 = null;

      // Detaching the listeners stops later clicks from reaching target.onClick through the
      // captured target.
      civAvatarView.setOnClickListener(null);
      civAvatarView = null;
      tvDocumentUpView.setOnClickListener(null);
      tvDocumentUpView = null;
      ivSearch2View.setOnClickListener(null);
      ivSearch2View = null;

      this.target = null;
    }
  }
}
