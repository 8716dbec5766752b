/*
 * Binds each card entry of a card order into a row with a 1-based label, the card number split by
 * spaces, and a password line whose handling depends on the express flag. Express rows show the
 * password and copy card data to the clipboard according to the order's copy type. Other rows show
 * a masked placeholder and pass the tap to a callback. The flag, the order info and the callback
 * are all set through setters: the flag is read when a row binds, while the order info and the
 * callback are read only when the button is tapped.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class OrderDetailsAdapter extends BaseRecyclerAdapter<CardOrderInfoBean.CardListBean> {
    private CheckOrderInterface checkOrderInterface;
    private boolean isExpress;
    private CardOrderInfoBean orderInfo;

    /**
     * Read only during binding, so rows already on screen keep their old mode until they are bound
     * again.
     */
    public void isExpress(boolean isExpress) {
        this.isExpress = isExpress;
    }

    public void setCheckOrderInterface(CheckOrderInterface checkOrderInterface) {
        this.checkOrderInterface = checkOrderInterface;
    }

    /**
     * The context goes to the base class; the copy handler later uses the inherited context field
     * to reach the clipboard service and to show the toast.
     */
    @Inject
    public OrderDetailsAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.order_details_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CardOrderInfoBean.CardListBean data, int itemPosition, int dataPosition) {
        // itemPosition is zero-based, so the first row is labelled with 1.
        holder.getTextView(R.id.tv_card).setText("卡号" + (itemPosition + 1));
        StringBuffer num = new StringBuffer();
        StringBuffer pwd = new StringBuffer();
        if (!TextUtils.isEmpty(data.getCardNo())) {
            num.append(data.getCardNo());
            // Puts a space at each index that is a multiple of six. The length is re-read on each
            // pass while the buffer grows, so these indices also count the spaces already
            // inserted, and index 0 always gets one.
            for(int n=0;n<num.length();n++){
                if(n%6==0){
                    num.insert(n," ");
                }
            }
        }
        if (!TextUtils.isEmpty(data.getCardPwd())) {
            pwd.append(data.getCardPwd());
        }
        // The same spacing runs on the password; a null or empty password leaves the buffer empty,
        // so the loop does nothing.
        for(int n=0;n<pwd.length();n++){
            if(n%6==0){
                pwd.insert(n," ");
            }
        }
        // A missing number shows a dash placeholder instead of an empty field.
        if (TextUtils.isEmpty(data.getCardNo())) {
            holder.getTextView(R.id.tv_card_num).setText("—— ——");
        } else {
            holder.getTextView(R.id.tv_card_num).setText(num);
        }
        holder.getTextView(R.id.tv_card_pwd).setText("密码" + (itemPosition + 1));
        if (isExpress) {
            holder.getTextView(R.id.tv_copy).setText("复制");
            holder.getTextView(R.id.tv_card_pwd_num).setText(pwd);
            holder.getTextView(R.id.tv_card_pwd_num).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Copies the raw stored values, not the spaced text shown in the row.
            holder.getTextView(R.id.tv_copy).setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (orderInfo != null) {
                    // An empty copy type copies the password, "1" copies the number, "2" copies
                    // the password, and any other value copies both joined.
                    if (TextUtils.isEmpty(orderInfo.getCopyType())) {
                        cm.setText(data.getCardPwd());
                    } else {
                        if ("1".equals(orderInfo.getCopyType())) {
                            cm.setText(data.getCardNo());
                        } else if ("2".equals(orderInfo.getCopyType())) {
                            cm.setText(data.getCardPwd());
                        } else {
                            cm.setText(joinCardData(data.getCardNo(), data.getCardPwd()));
                        }
                    }
                } else {
                    // Without order info, number and password are copied together.
                    cm.setText(joinCardData(data.getCardNo(), data.getCardPwd()));
                }
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            });
        } else {
            holder.getTextView(R.id.tv_copy).setText("查看");
            // Masked placeholder until the user chooses to view the real password
            holder.getTextView(R.id.tv_card_pwd_num).setText("0123456789");
            holder.getTextView(R.id.tv_card_pwd_num).setTransformationMethod(PasswordTransformationMethod.getInstance());
            // checkOrderInterface must be set before the tap, since it is called without a null
            // check.
            holder.getTextView(R.id.tv_copy).setOnClickListener(v -> checkOrderInterface.checkOrder());
        }
    }

    public void setOrderInfo(CardOrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Joins number and password with CRLF, so "A1" and "B2" give "A1\r\nB2". If either one is
     * empty, only the other is returned, and a missing password with no number gives an empty
     * string.
     */
    private static String joinCardData(String cardNo, String cardPwd) {
        if (TextUtils.isEmpty(cardNo)) {
            return cardPwd == null ? "" : cardPwd;
        }
        if (TextUtils.isEmpty(cardPwd)) {
            return cardNo;
        }
        return cardNo + "\r\n" + cardPwd;
    }

    public interface CheckOrderInterface {
        void checkOrder();
    }
}
