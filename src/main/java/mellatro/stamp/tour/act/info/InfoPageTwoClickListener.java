/*
 * Moves the help pager from the second page to the third when the second page is tapped.
 */
package mellatro.stamp.tour.act.info;

import android.view.View;

/**
 * 도움말 페이지2 클릭리스너.
 */
class InfoPageTwoClickListener implements View.OnClickListener {
	final InfoPageTwoFragment fragment;

	InfoPageTwoClickListener(InfoPageTwoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Looks up the host activity at click time, so this cast assumes the fragment sits inside
		// InfoActivity.
		InfoActivity act = (InfoActivity) fragment.getActivity();
		act.setCurrentPage(2);
	}
}
