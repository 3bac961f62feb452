/*
 * Moves the help pager from the first page to the second when the first page is tapped.
 */
package mellatro.stamp.tour.act.info;

import android.view.View;

/**
 * 도움말 페이지1 클릭리스너.
 */
class InfoPageOneClickListener implements View.OnClickListener {
	final InfoPageOneFragment fragment;

	InfoPageOneClickListener(InfoPageOneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The host activity is looked up at click time, so this cast assumes the fragment sits
		// inside InfoActivity.
		InfoActivity act = (InfoActivity) fragment.getActivity();
		act.setCurrentPage(1);
	}
}
