/*
 * Turns a horizontal scroll view into a pager that snaps to the children of its single container
 * child. getChildInfo runs again after every measure and layout and records each visible child's
 * left edge in viewList. On release, onTouchEvent moves currentPage forward, back or not at all.
 * The smoothScroll helpers then scroll so that the child at currentPage sits 10 pixels in from the
 * left edge. gotoPage sets currentPage from outside using the same list.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.obmerex.ka.util.CommonUtil;

import java.util.ArrayList;

public class AppHorizontalScrollView extends HorizontalScrollView{
	
	private int subChildCount=0;
	private ViewGroup firstChild=null;
	private int downX=0;
	private int currentPage = 0;
	private ArrayList<Integer> viewList=new ArrayList<Integer>();
	private int count=0;//标记第一次touch事件
	private Context context = null;

	public AppHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public AppHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public AppHorizontalScrollView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * 初始化，隐藏水平滚动条
	 * 
	 */
	private void init(){
		this.setHorizontalScrollBarEnabled(false);
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		getChildInfo();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		getChildInfo();
	}
	
	/**
	 * 取得子控件信息
	 * 
	 */
	public void getChildInfo(){
	   //第一个子控件（容器）
	   firstChild = (ViewGroup) this.getChildAt(0);
	   viewList.clear();
	   if(firstChild !=null){
		   subChildCount = firstChild.getChildCount();
		   //记录各子控件的左边位置
		   for(int i=0;i<subChildCount;i++){
		       // Children with zero width are skipped, so viewList can hold fewer entries than
		       // subChildCount.
		       if(firstChild.getChildAt(i).getWidth() > 0){
		    	   viewList.add(firstChild.getChildAt(i).getLeft());
		       }
		   }
	   }
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev){
		switch(ev.getAction()){
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			break;
		case MotionEvent.ACTION_UP:
			// Drags under 55dp snap back to the current page. Longer drags move by the drag
			// divided by 110dp, rounded to nearest: a 250dp leftward drag gives 2.27, so two pages
			// forward.
			if(Math.abs(ev.getX()-downX)>CommonUtil.dip2px(context, 55)){
				if( (ev.getX() - downX) > 0){
					smoothScrollToPrePage(Math.abs(ev.getX()-downX)/CommonUtil.dip2px(context, 110));
				}else{
					smoothScrollToNextPage(Math.abs(ev.getX()-downX)/CommonUtil.dip2px(context, 110));
				}
			}else{
				smoothScrollToCurrent();
			}
			count=0;  
			// Returns without passing ACTION_UP to the superclass, so its own fling handling does
			// not run and only the snap scroll above moves the view.
			return true;
		case MotionEvent.ACTION_MOVE:
			// The first move resets downX as well as ACTION_DOWN does, so the drag is measured
			// from where movement began even if no down event reached this view; ACTION_UP clears
			// count for the next gesture.
			if(count==0){
				downX = (int) ev.getX();
				count++;
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
	
	/**
	 * 回弹到当前页面
	 */
	private void smoothScrollToCurrent(){
		if(viewList==null||viewList.size()==0){
			return;
		}else{
			this.smoothScrollTo(viewList.get(currentPage)-10, 0);
		}
	}
	
	/**
	 * 翻页到下一页面
	 */
	private void smoothScrollToNextPage(float distance){
		if(currentPage<subChildCount-3){
			this.currentPage = currentPage + (int) Math.rint(distance);
			if(viewList==null||viewList.size()==0){
				return;
			}else{
				// The furthest page a swipe reaches is subChildCount-3; with 8 children, page 4
				// plus 2 is clamped to 5.
				if(currentPage>subChildCount-3){
					currentPage = subChildCount-3;
				}
				this.smoothScrollTo(viewList.get(currentPage)-10, 0);
			}
		}
	}
	
	/**
	 * 翻页到上一页面
	 */
	private void smoothScrollToPrePage(float distance){
		if(currentPage>0){
			this.currentPage = currentPage - (int) Math.rint(distance);
			if(viewList==null||viewList.size()==0){
				return;
			}else{
				if(currentPage<0){
					currentPage = 0;
				}
				this.smoothScrollTo(viewList.get(currentPage)-10, 0);
			}
		}
	}
	
	/**
	 * 根据页面下标翻页
	 * 
	 * @param currentPage
	 * @return 是否翻页成功
	 */
	public boolean gotoPage(int currentPage){
		// Rejects the first and last index, and unlike the swipe paths scrolls to the exact left
		// edge without the 10-pixel offset.
		if(currentPage<=0||currentPage>=subChildCount-1){
			return false;
		}
		this.smoothScrollTo(viewList.get(currentPage), 0);
		this.currentPage=currentPage;
		return true;
	}
}
