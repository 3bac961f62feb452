package mellatro.stamp.tour.act.main;

import android.content.DialogInterface;

/**
 * 다이얼로그 종료시 호출되는 이벤트 리스너.
 */
class MainDismissListener implements DialogInterface.OnDismissListener {
	/**
	 * This holds the activity that showed the caution dialog. Dismissing the dialog takes
	 * no further action.
	 */
	final MainActivity activity;

	MainDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
