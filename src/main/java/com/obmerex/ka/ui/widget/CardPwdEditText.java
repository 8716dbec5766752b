/*
 * Applies the same five-character grouping as the card number field to password input, with its
 * own rule for when enough has been entered. Text of 9, 10, 11, 13 or 14 characters counts as
 * enough without reformatting. Other non-empty text is rebuilt with a space after every fifth
 * character and written back with the cursor adjusted around any separator at the edit point. The
 * result is then judged by its rebuilt length.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardPwdEditText extends EditText {

	private CardPwdInterface cardPwdInterface;

	public CardPwdEditText(Context context) {
		super(context);
	}

	public CardPwdEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardPwdEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setCardPwdInterface(CardPwdInterface cardPwdInterface) {
		this.cardPwdInterface = cardPwdInterface;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {

		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		switch (text.length()) {
		// Counting the separators, these lengths hold 8, 9, 10, 11 and 12 characters without
		// spaces.
		case 9:
			if (cardPwdInterface != null) {
				cardPwdInterface.cardPwdEnough(true);
			}
			break;
		case 10:
			if (cardPwdInterface != null) {
				cardPwdInterface.cardPwdEnough(true);
			}
			break;
		case 11:
			if (cardPwdInterface != null) {
				cardPwdInterface.cardPwdEnough(true);
			}
			break;
		case 13:
			if (cardPwdInterface != null) {
				cardPwdInterface.cardPwdEnough(true);
			}
			break;
		case 14:
			if (cardPwdInterface != null) {
				cardPwdInterface.cardPwdEnough(true);
			}
			break;
		default:
			if (text != null && text.length() != 0) {

				StringBuilder sb = new StringBuilder();

				for (int i = 0; i < text.length(); i++) {
					// Positions 5, 11 and 17 are kept as separator slots and other spaces are
					// dropped. For example, "1234567" becomes "12345 67".
					if (i == 5 || i == 11 || i == 17
							|| !(text.charAt(i) == (char) 32)) {
						sb.append(text.charAt(i));

						if (sb.length() == 6 || sb.length() == 12
								|| sb.length() == 18) {
							if (!(sb.charAt(sb.length() - 1) == (char) 32)) {
								sb.insert(sb.length() - 1, ' ');
							}
						}
					}
				}

				if (!sb.toString().equals(text.toString())) {
					int index = start + 1;
					// 改动位置为空格时，调整光标位置
					if (sb.charAt(start) == (char) 32) {
						if (lengthBefore == 0) {
							index++;
						} else {
							index--;
						}

					} else {
						if (lengthBefore == 1) {
							index--;
						}
					}

					// setText calls onTextChanged again with the rebuilt text, which already
					// matches its own rebuild, so reformatting ends there.
					this.setText(sb.toString());
					this.setSelection(index);
				}

				switch (sb.length()) {
				case 6:
					sb.deleteCharAt(5);
					this.setText(sb.toString());
					this.setSelection(5);
					if (cardPwdInterface != null) {
						cardPwdInterface.cardPwdEnough(false);
					}
					break;
				// Twelve characters ending in a separator, two full groups plus a space, lose the
				// space and count as enough with ten characters left.
				case 12:
					sb.deleteCharAt(11);
					this.setText(sb.toString());
					this.setSelection(11);
					if (cardPwdInterface != null) {
						cardPwdInterface.cardPwdEnough(true);
					}
					break;
				// Rebuilt lengths of 9, 10, 11, 13 (two full groups plus one character) and 14 also
				// report enough, as the same lengths do above.
				case 9:
				case 10:
				case 11:
				case 11 + 1 + 1:
				case 14:
					if (cardPwdInterface != null) {
						cardPwdInterface.cardPwdEnough(true);
					}
					break;
				default:
					if (cardPwdInterface != null) {
						cardPwdInterface.cardPwdEnough(false);
					}
					break;
				}
			}
			break;
		}

	}

	public interface CardPwdInterface {
		/**
		 * 输入密码是否够位数
		 * 
		 * @param isEnough
		 *            false 不够位数。true 够位数了
		 */
		void cardPwdEnough(boolean isEnough);
	}
}
