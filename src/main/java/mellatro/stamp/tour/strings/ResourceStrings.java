/*
 * Resolves a fixed set of string resources once, when the class is first initialized, and exposes
 * each result as a static field so callers can read the text without holding a Context. Fields are
 * filled in the order they are written, starting with the shared context that all of them read
 * from. The groups cover HTTP request values, the splash screen, three guide screens, main-screen
 * and fragment text, and the dialog titles, details, buttons, hints and messages.
 */
package mellatro.stamp.tour.strings;

import android.content.Context;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.utils.MyApplication;

/**
 * <pre>
 * 설명
 * - 문자열 리소스에 기재된 문구들에 대한 class화
 *
 * 입력
 * - 없음
 *
 * 출력
 * - 없음
 *
 * 사용예
 * - ResourceStrings.mainTopTitleMellatro
 *
 * 예외처리
 * - 없음
 * </pre>
 *
 */
public class ResourceStrings {
	/**
	 * Declared before the string fields because static initializers run in textual order; if it
	 * were moved lower, it would still be null when they read it. Whatever getAppContext returns
	 * at first use of the class is captured here, and if that is null, each getString below throws
	 * and class initialization fails.
	 */
	private static Context appContext = MyApplication.getAppContext();

	/**
	 * Each value is resolved once against the configuration in effect when the class is first
	 * used; a later locale or configuration change does not update it, because nothing reads the
	 * resource again.
	 */
	public static final String httpRequestToken = appContext.getString(R.string.HTTP_REQUEST_TOKEN);
	public static final String httpRequestSplashInfo = appContext.getString(R.string.HTTP_REQUEST_SPLASH_INFO);

	/**
	 * URL and code values come in pairs for each request kind: stamp, all-stamps and submit.
	 */
	public static final String httpRequestStampUrl = appContext.getString(R.string.HTTP_REQUEST_STAMP_URL);
	public static final String httpRequestStampCode = appContext.getString(R.string.HTTP_REQUEST_STAMP_CODE);
	/**
	 * Every request value is an ordinary string resource, so changing an endpoint or code means
	 * editing the resource, not this class.
	 */
	public static final String httpRequestStampAllUrl = appContext.getString(R.string.HTTP_REQUEST_STAMPALL_URL);
	public static final String httpRequestStampAllCode = appContext.getString(R.string.HTTP_REQUEST_STAMPALL_CODE);
	public static final String httpRequestSubmitUrl = appContext.getString(R.string.HTTP_REQUEST_SUBMIT_URL);
	public static final String httpRequestSubmitCode = appContext.getString(R.string.HTTP_REQUEST_SUBMIT_CODE);
	public static final String httpRequestSuccessStampGetAll = appContext.getString(R.string.HTTP_REQUEST_SUCESS_STAMP_GETALL);

	/*스플래시 레이아웃*/
	public static final String splashTopSubtitle = appContext.getString(R.string.SPLASH_TOP_SUBTITLE);

	/*가이드 스탑 리스트*/
	public static final String guide01StopListTitle = appContext.getString(R.string.GUIDE01_STOP_LIST_TITLE);
	/**
	 * Fifteen stop entries, numbered 01 to 15 like the stamp slots in StampPrefs; each is a
	 * separate field, so adding a stop needs both a new resource and a new field here.
	 */
	public static final String guide01StopList01 = appContext.getString(R.string.GUIDE01_STOP_LIST_01);
	public static final String guide01StopList02 = appContext.getString(R.string.GUIDE01_STOP_LIST_02);
	public static final String guide01StopList03 = appContext.getString(R.string.GUIDE01_STOP_LIST_03);
	public static final String guide01StopList04 = appContext.getString(R.string.GUIDE01_STOP_LIST_04);
	public static final String guide01StopList05 = appContext.getString(R.string.GUIDE01_STOP_LIST_05);
	public static final String guide01StopList06 = appContext.getString(R.string.GUIDE01_STOP_LIST_06);
	public static final String guide01StopList07 = appContext.getString(R.string.GUIDE01_STOP_LIST_07);
	public static final String guide01StopList08 = appContext.getString(R.string.GUIDE01_STOP_LIST_08);
	public static final String guide01StopList09 = appContext.getString(R.string.GUIDE01_STOP_LIST_09);
	public static final String guide01StopList10 = appContext.getString(R.string.GUIDE01_STOP_LIST_10);
	public static final String guide01StopList11 = appContext.getString(R.string.GUIDE01_STOP_LIST_11);
	public static final String guide01StopList12 = appContext.getString(R.string.GUIDE01_STOP_LIST_12);
	public static final String guide01StopList13 = appContext.getString(R.string.GUIDE01_STOP_LIST_13);
	public static final String guide01StopList14 = appContext.getString(R.string.GUIDE01_STOP_LIST_14);
	public static final String guide01StopList15 = appContext.getString(R.string.GUIDE01_STOP_LIST_15);

	/*가이드 화면 안내문구*/
	public static final String guideIntroTitle01 = appContext.getString(R.string.GUIDE_INTRO_TITLE_01);
	/**
	 * The intro title and detail fields come in matching pairs numbered 01 to 03, one pair per
	 * guide screen.
	 */
	public static final String guideIntroDetail01 = appContext.getString(R.string.GUIDE_INTRO_DETAIL_01);

	/*가이드 안내문구*/
	public static final String guide02TouchStamp = appContext.getString(R.string.GUIDE02_TOUCH_STAMP);

	/*가이드 화면 안내문구*/
	public static final String guideIntroTitle02 = appContext.getString(R.string.GUIDE_INTRO_TITLE_02);
	/**
	 * The second intro pair follows the touch-stamp text only because the fields are grouped by
	 * screen; the order affects nothing but the initialization sequence.
	 */
	public static final String guideIntroDetail02 = appContext.getString(R.string.GUIDE_INTRO_DETAIL_02);

	/*가이드 안내*/
	public static final String guide03StampCompleteTitle = appContext.getString(R.string.GUIDE03_STAMP_COMPLETE_TITLE);
	public static final String guide03StampCompleteDetail = appContext.getString(R.string.GUIDE03_STAMP_COMPLETE_DETAIL);
	public static final String guide03GiftSubmitTitle = appContext.getString(R.string.GUIDE03_GIFT_SUBMIT_TITLE);
	public static final String guide03GiftSubmitDetail = appContext.getString(R.string.GUIDE03_GIFT_SUBMIT_DETAIL);
	public static final String guide03StartButton = appContext.getString(R.string.GUIDE03_START_BUTTON);

	/*가이드 화면 안내문구*/
	public static final String guideIntroTitle03 = appContext.getString(R.string.GUIDE_INTRO_TITLE_03);
	public static final String guideIntroDetail03 = appContext.getString(R.string.GUIDE_INTRO_DETAIL_03);

	/*일반 액티비티 문자*/
	public static String mainTopTitleMellatro = appContext.getString(R.string.MAIN_TOP_TITLE_MELLATRO);
	/**
	 * Unlike the constants above, these main-screen and fragment fields are not final, so any
	 * class may reassign them, and readers see the last value assigned rather than necessarily the
	 * resource text.
	 */
	public static String mainTopNotiBoxGpsOn = appContext.getString(R.string.MAIN_TOP_NOTI_BOX_GPS_ON);
	public static String mainTopNotiBoxGpsOff = appContext.getString(R.string.MAIN_TOP_NOTI_BOX_GPS_OFF);
	/**
	 * The fields are public and static, so reading any one of them first triggers initialization
	 * of the whole class and resolves all of them at once.
	 */
	public static String mainBackkeyPress = appContext.getString(R.string.MAIN_BACKKEY_PRESS);

	public static String stampListFragmentTouchStamp = appContext.getString(R.string.STAMPLIST_FRAGMENT_TOUCH_STAMP);

	public static String stampMapFragmentGoogleMapNullMsg = appContext.getString(R.string.STAMPMAP_FRAGMENT_GOOGLE_MAP_NULL_MSG);

	/*다이얼로그 문자*/
	public static final String alertDialogInternetNotAvailableTitle = appContext.getString(R.string.ALERT_DIALOG_INTERNET_NOT_AVAILABLE_TITLE);
	/**
	 * The dialog text fields are final again, so from here on each value is fixed at class
	 * initialization.
	 */
	public static final String alertDialogInternetNotAvailableDetail = appContext.getString(R.string.ALERT_DIALOG_INTERNET_NOT_AVAILABLE_DETAIL);
	public static final String alertDialogInternetNotAvailableOk = appContext.getString(R.string.ALERT_DIALOG_INTERNET_NOT_AVAILABLE_OK);

	/**
	 * The GPS turn-on and turn-off dialogs each get four fields, title, detail, ok and cancel,
	 * each resolved from its own key.
	 */
	public static final String dialogGpsTurnOnTitle = appContext.getString(R.string.DIALOG_GPS_TURN_ON_TITLE);
	public static final String dialogGpsTurnOnDetail = appContext.getString(R.string.DIALOG_GPS_TURN_ON_DETAIL);
	public static final String dialogGpsTurnOnOk = appContext.getString(R.string.DIALOG_GPS_TURN_ON_OK);
	public static final String dialogGpsTurnOnCancel = appContext.getString(R.string.DIALOG_GPS_TURN_ON_CANCEL);

	public static final String dialogGpsTurnOffTitle = appContext.getString(R.string.DIALOG_GPS_TURN_OFF_TITLE);
	public static final String dialogGpsTurnOffDetail = appContext.getString(R.string.DIALOG_GPS_TURN_OFF_DETAIL);
	public static final String dialogGpsTurnOffOk = appContext.getString(R.string.DIALOG_GPS_TURN_OFF_OK);
	public static final String dialogGpsTurnOffCancel = appContext.getString(R.string.DIALOG_GPS_TURN_OFF_CANCEL);

	/**
	 * The caution dialogs use a title and detail pair for each case, seven cases in all, with one
	 * ok-button field declared after them rather than one per case.
	 */
	public static final String dialogCautionConnectionTitle = appContext.getString(R.string.DIALOG_CAUTION_CONNECTION_TITLE);
	public static final String dialogCautionConnectionDetail = appContext.getString(R.string.DIALOG_CAUTION_CONNECTION_DETAIL);

	public static final String dialogCautionSuccessTitle = appContext.getString(R.string.DIALOG_CAUTION_SUCCESS_TITLE);
	public static final String dialogCautionSuccessDetail = appContext.getString(R.string.DIALOG_CAUTION_SUCCESS_DETAIL);

	public static final String dialogCautionTokenTitle = appContext.getString(R.string.DIALOG_CAUTION_TOKEN_TITLE);
	public static final String dialogCautionTokenDetail = appContext.getString(R.string.DIALOG_CAUTION_TOKEN_DETAIL);

	public static final String dialogCautionMethodTitle = appContext.getString(R.string.DIALOG_CAUTION_METHOD_TITLE);
	public static final String dialogCautionMethodDetail = appContext.getString(R.string.DIALOG_CAUTION_METHOD_DETAIL);

	public static final String dialogCautionDataTitle = appContext.getString(R.string.DIALOG_CAUTION_DATA_TITLE);
	public static final String dialogCautionDataDetail = appContext.getString(R.string.DIALOG_CAUTION_DATA_DETAIL);

	public static final String dialogCautionRepeatTitle = appContext.getString(R.string.DIALOG_CAUTION_REPEAT_TITLE);
	public static final String dialogCautionRepeatDetail = appContext.getString(R.string.DIALOG_CAUTION_REPTEAT_DETAIL);

	public static final String dialogCautionGiftSuccessTitle = appContext.getString(R.string.DIALOG_CAUTION_GIFT_SUCCESS_TITLE);
	public static final String dialogCautionGiftSuccessDetail = appContext.getString(R.string.DIALOG_CAUTION_GIFT_SUCCESS_DETAIL);

	public static final String dialogCautionOkButton = appContext.getString(R.string.DIALOG_CAUTION_OK_BUTTON);

	/**
	 * Submit dialog text: a title, then a title and a hint field each for name, phone and address,
	 * then the agreement texts and the ok label.
	 */
	public static final String dialogSubmitTitle = appContext.getString(R.string.DIALOG_SUBMIT_TITLE);
	public static final String dialogSubmitNameTitle = appContext.getString(R.string.DIALOG_SUBMIT_NAME_TITLE);
	public static final String dialogSubmitPhoneTitle = appContext.getString(R.string.DIALOG_SUBMIT_PHONE_TITLE);
	public static final String dialogSubmitAddressTitle = appContext.getString(R.string.DIALOG_SUBMIT_ADDRESS_TITLE);
	public static final String dialogSubmitNameHint = appContext.getString(R.string.DIALOG_SUBMIT_NAME_HINT);
	public static final String dialogSubmitPhoneHint = appContext.getString(R.string.DIALOG_SUBMIT_PHONE_HINT);
	public static final String dialogSubmitAddressHint = appContext.getString(R.string.DIALOG_SUBMIT_ADDRESS_HINT);
	public static final String dialogSubmitAgreementTitle = appContext.getString(R.string.DIALOG_SUBMIT_AGREEMENT_TITLE);
	public static final String dialogSubmitAgreementDetail = appContext.getString(R.string.DIALOG_SUBMIT_AGREEMENT_DETAIL);
	public static final String dialogSubmitOk = appContext.getString(R.string.DIALOG_SUBMIT_OK);

	/**
	 * Message fields for the submit dialog: one success text and four per-input texts, for name,
	 * phone, address and agreement.
	 */
	public static final String dialogSubmitToastSuccess = appContext.getString(R.string.DIALOG_SUBMIT_TOAST_SUCCESS);
	public static final String dialogSubmitToastName =appContext.getString(R.string.DIALOG_SUBMIT_TOAST_NAME);
	public static final String dialogSubmitToastPhone = appContext.getString(R.string.DIALOG_SUBMIT_TOAST_PHONE);
	public static final String dialogSubmitToastAddress = appContext.getString(R.string.DIALOG_SUBMIT_TOAST_ADDRESS);
	public static final String dialogSubmitToastAgreement = appContext.getString(R.string.DIALOG_SUBMIT_TOAST_AGREEMENT);
}
