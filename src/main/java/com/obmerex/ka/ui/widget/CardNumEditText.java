/*
 * Formats card number input into groups of five characters separated by spaces and tells a
 * listener whether enough has been entered. Each change is first checked by raw length, and
 * lengths 16, 17 and 19 count as enough at once. Any other non-empty text is rebuilt with a space
 * after every fifth character and written back with an adjusted cursor. The result is then judged
 * by its rebuilt length.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardNumEditText extends EditText {

	private CardNumInterface cardNumInterface;

	public CardNumEditText(Context context) {
		super(context);
	}

	public CardNumEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardNumEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setCardNumInterface(CardNumInterface cardNumInterface) {
		this.cardNumInterface = cardNumInterface;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {

		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		switch (text.length()) {
		// Counting the separators, 16, 17 and 19 characters hold 14, 15 and 16 characters without
		// spaces.
		case 16:
			if (cardNumInterface != null) {
				cardNumInterface.cardNumEnough(true);
			}
			break;
		case 17:
			if (cardNumInterface != null) {
				cardNumInterface.cardNumEnough(true);
			}
			break;
		case 19:
			if (cardNumInterface != null) {
				cardNumInterface.cardNumEnough(true);
			}
			break;
		default:
			if (text != null && text.length() != 0) {

				StringBuilder sb = new StringBuilder();

				for (int i = 0; i < text.length(); i++) {
					// Positions 5, 11 and 17 are copied even when they are spaces, since those are
					// the separator slots; spaces anywhere else are dropped. Typing "123456"
					// yields "12345 6", because a space is inserted before the sixth kept
					// character.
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
					// The cursor goes after the changed character. It steps over a separator on
					// insertion, back before it on deletion, and stays at start when one ordinary
					// character was removed.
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

					// setText re-enters onTextChanged with the formatted text, which rebuilds to
					// itself, so reformatting stops after one pass.
					this.setText(sb.toString());
					this.setSelection(index);
				}

				switch (sb.length()) {
				// A trailing separator, as in "12345 " after a deletion, is removed and the cursor
				// is placed at the end.
				case 6:
					sb.deleteCharAt(5);
					this.setText(sb.toString());
					this.setSelection(5);
					if (cardNumInterface != null) {
						cardNumInterface.cardNumEnough(false);
					}
					break;
				case 12:
					sb.deleteCharAt(11);
					this.setText(sb.toString());
					this.setSelection(11);
					if (cardNumInterface != null) {
						cardNumInterface.cardNumEnough(false);
					}
					break;
				case 18:
					sb.deleteCharAt(17);
					this.setText(sb.toString());
					this.setSelection(17);
					if (cardNumInterface != null) {
						cardNumInterface.cardNumEnough(true);
					}
					break;
				case 16:
				case 17:
				case 19:
					if (cardNumInterface != null) {
						cardNumInterface.cardNumEnough(true);
					}
					break;
				default:
					if (cardNumInterface != null) {
						cardNumInterface.cardNumEnough(false);
					}
					break;
				}
			}
			break;
		}

	}

	public interface CardNumInterface {
		/**
		 * 输入卡号是否够位数
		 * 
		 * @param isEnough
		 *            false 不够位数。true 够位数了
		 */
		void cardNumEnough(boolean isEnough);
	}
}
