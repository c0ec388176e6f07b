/*
 * Loads a private-group order summary for the request parameters passed in the Intent and fills
 * the header, the add-on price lines and one row per participant. It then fetches the total price.
 * Each participant is edited in PrivatePersonInfoActivity and stored in personMap under a 1-based
 * position string when the result comes back. The order button posts the participants and the
 * contact fields together in mParams, which already holds the product fields from the first
 * response. The order response has to arrive first: it creates the participant placeholders, fills
 * mParams, makes the rows clickable and sends the price request.
 */
package com.mivivex.trip.mivivex.private_group;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.PrivateOrderBean;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.sollavio.android.utils.MyToast;

public class PrivateOrderActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener{

	/**
	 * Request codes that tell the two HttpLoader GET responses apart in onGetResponseSuccess.
	 */
	private static final int REQUEST_CODE_ORDER = 3;
	private static final int REQUEST_CODE_PRICE = 4;
	@BindView(R.id.a_back)
	ImageView aBack;
	@BindView(R.id.a_tel)
	ImageView aTel;
	@BindView(R.id.a_image_view)
	ImageView aImageView;
	@BindView(R.id.a_tltle)
	TextView aTltle;
	@BindView(R.id.a_taocan)
	TextView aTaocan;
	@BindView(R.id.a_full_price)
	TextView aFullPrice;
	@BindView(R.id.a_discount_price)
	TextView aDiscountPrice;
	@BindView(R.id.a_start_time)
	TextView aStartTime;

	@BindView(R.id.line)
	View line;
	@BindView(R.id.a_linearlayout)
	LinearLayout aLinearlayout;

	@BindView(R.id.a_switch_view)
	ImageView aSwitchView;
	@BindView(R.id.a_adult)
	TextView aAdult;
	@BindView(R.id.a_adult_price)
	TextView aAdultPrice;
	@BindView(R.id.a_child)
	TextView aChild;
	@BindView(R.id.a_child_price)
	TextView aChildPrice;


	@BindView(R.id.a_totle_price)
	TextView aTotlePrice;
	@BindView(R.id.a_addlistview)
	ListView aAddListview;
	private String allPrice;
	/**
	 * Key of the Intent extra holding the HashMapParmas that init reads; the same map is the query
	 * for both GET requests.
	 */
	private static final String EXTRA_CODE = "02010";
	private static final String CODE_MAP = "person";
	private List<PrivateOrderBean.DataBean.AdditemTitleArrayBean> additemTitleArray;
	@BindView(R.id.first_name)
	EditText firstName;
	@BindView(R.id.last_name)
	EditText lastName;
	@BindView(R.id.area_code)
	TextView areaCode;
	@BindView(R.id.phone_num)
	EditText phoneNum;
	@BindView(R.id.email)
	EditText email;
	@BindView(R.id.message)
	EditText message;
	/**
	 * Collects the POST fields over time: product fields when the order response arrives, then
	 * indexed participant fields such as "surname[0]" and the contact fields on submit.
	 */
	private HashMap<String, String> mParams = new HashMap<>();
	private HashMapParmas hashMapParmas;
	@BindView(R.id.person_listview)
	ListView personListview;
	@BindView(R.id.name)
	TextView childName;
	/**
	 * Keys "1" to adult are the adult slots and adult+1 is the child slot; each starts as a
	 * placeholder Person with check 0 until a result replaces it.
	 */
	private HashMap<String, Person> personMap = new HashMap<>();
	/**
	 * One label per adult row for ItemPersonAdapter; a label becomes the person's first name once
	 * that row is filled.
	 */
	List<String> adultList = new ArrayList<>();
	private int child;
	private int adult;
	/**
	 * onActivityResult acts only when both this request code and RESULT_CODE match.
	 */
	private static final int REQUEST_CODE = 110;
	private static final int RESULT_CODE = 118;
	/**
	 * The row being edited: the 0-based list position for an adult, or adult+1 for the child row,
	 * so onActivityResult can tell the two apart.
	 */
	private int clickPos;
	/**
	 * Room types from the order response; they are passed to the person screen and used on submit
	 * to turn a title back into its value.
	 */
	private List<RootTypeBean> rootTypeBeanList = new ArrayList<>();
	@BindView(R.id.a_child_person_num)
	TextView aChildPersonNum;
	@BindView(R.id.a_child_view)
	RelativeLayout aChildView;
	@BindView(R.id.a_order_now_bottom)
	TextView aOrderNowBottom;
	@BindView(R.id.a_login)
	TextView aLogin;
	private DialingUtils mDialingUtils;
	private PrivateOrderBean mPrivateOrderBean;
	/**
	 * Data part of the latest order response; initBasic reads its counts and prices.
	 */
	private PrivateOrderBean.DataBean mDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_private_order);
		ButterKnife.bind(this);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		init();
	}


	private void init() {
		hashMapParmas = (HashMapParmas) getIntent().getSerializableExtra(EXTRA_CODE);
		for (Map.Entry<String, String> entry : hashMapParmas.getMap().entrySet()) {
		}
		// The result comes back to onGetResponseSuccess under REQUEST_CODE_ORDER.
		HttpLoader.get("https://api.tourbooking.example/v1/vip/order",hashMapParmas.getMap(), PrivateOrderBean.class,REQUEST_CODE_ORDER,this);
	}



	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@OnClick({2131558812, 2131558658, 2131558813, 2131558832, 2131558831, 2131559567, 2131558824})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.a_tel:
				// Kept in a field so onRequestPermissionsResult can place the call after the
				// permission is granted.
				mDialingUtils = new DialingUtils(this);
				mDialingUtils.callTelTwo();
				break;

			case R.id.a_back:
				finish();
				break;

			case R.id.area_code:
				App mApplication = (App) getApplication();
				List<String> codeList = mApplication.getCodeList();
				// Copies the application's code list into an array for the picker.
				String[] code = new String[codeList.size()];
				for (int i = 0; i < codeList.size(); i++) {
					code[i] = codeList.get(i).toString();
				}
				OptionPicker picker = new OptionPicker(this, code);
				picker.setOffset(2);
				picker.setSelectedIndex(1);
				picker.setTextSize(15);
				picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
					@Override
					public void onOptionPicked(int index, String item) {
						// Only the second space-separated token is shown, so an item "Italy +39"
						// sets the field to "+39".
						String[] split = item.split(" ");
						areaCode.setText(split[1]);

					}
				});
				picker.show();
				break;

			case R.id.a_order_now_bottom:
				final ProgressDialog mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setMessage("订单提交中····");
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				mProgressDialog.setIndeterminate(true);
				mProgressDialog.setProgressNumberFormat(null);
				mProgressDialog.setProgressPercentFormat(null);
				mProgressDialog.show();
				List<Person> list = new ArrayList<>();
				// Collects the slots in order from "1" to adult+child; a key with nothing stored
				// gives a null entry, which the next loop skips. With adult 2 and child 1 the keys
				// are "1", "2" and "3".
				int totle = adult + child;
				for (int a = 0; a < totle; a++) {
					list.add(personMap.get("" + (a + 1)));
				}
				for (int i = 0; i < list.size(); i++) {
					// Only persons with a surname are sent. Index i is the position in the list,
					// so a skipped person leaves its index unused.
					if (list.get(i) != null && list.get(i).getSurname() != null) {
						mParams.put("surname[" + i + "]", list.get(i).getSurname());
						mParams.put("firstname[" + i + "]", list.get(i).getFirstname());
						mParams.put("passport[" + i + "]", list.get(i).getPassport());
						mParams.put("gender[" + i + "]", list.get(i).getGender());
						mParams.put("birth[" + i + "]", list.get(i).getBirth());
						// The person screen keeps the room type's title; its value is sent.
						for (RootTypeBean rootTypeBean : rootTypeBeanList) {
							if (rootTypeBean.getTitle().equals(list.get(i).getRoomtype())) {
								mParams.put("roomtype[" + i + "]", rootTypeBean.getValue());
							}
						}
						// The contact fields are written again for each qualifying person; if no
						// person qualifies they are not sent at all.
						mParams.put("member_surname", lastName.getText().toString());
						mParams.put("member_firstname", firstName.getText().toString());
						mParams.put("mobilenum", phoneNum.getText().toString());
						mParams.put("email", email.getText().toString());
						mParams.put("remark", message.getText().toString());
						mParams.put("countrycode", areaCode.getText().toString());

					}
				}

				VolleyUtils mVolleyUtils = new VolleyUtils(this);
				for (Map.Entry<String, String> entry : mParams.entrySet()) {
					Log.e("mParams", "Key " + entry.getKey());
				}
				mVolleyUtils.postStringData("https://api.tourbooking.example/v1/vip/create_order", mParams, new StringCallBack() {
					@Override
					public void getStringData(String respone) {
						Log.e("PrivateOrderActivity", "getStringData: " + respone.toString());
						if (respone != null) {
							// The dialog is closed before parsing; a parse failure shows a
							// general message.
							mProgressDialog.dismiss();
						}
						try {
							JSONObject jsonObject = new JSONObject(respone.toString());
							// Status "100" opens the submit screen, and any other status shows the
							// server's msg. A non-JSON body or a missing key throws JSONException,
							// which shows the general toast.
							String status = jsonObject.getString("status");
							String msg = jsonObject.getString("msg");
							if (status.equals("100")) {
								Intent intent=new Intent(PrivateOrderActivity.this,PrivateOrderSubmitActivity.class);
								startActivity(intent);
							} else {
								MyToast.show(PrivateOrderActivity.this, msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyToast.show(PrivateOrderActivity.this, "提交失败");
						}
					}
				});

				break;
			case R.id.a_child_view:
				// The child row uses adult+1 as both its slot key and its clickPos.
				clickPos = adult + 1;
				Intent intent = new Intent(this, PrivatePersonInfoActivity.class);
				// Relies on the placeholder that onGetResponseSuccess stores when child is above
				// 0; the row is hidden when child is 0.
				Person p = personMap.get(Integer.toString(adult + 1));
				p.setId(Integer.toString(clickPos));
				intent.putExtra("person", p);
				intent.putExtra("root", (Serializable) rootTypeBeanList);
				startActivityForResult(intent, REQUEST_CODE);
				break;
		}
	}

	private void initView() {

	}

	@Override
	public void onGetResponseSuccess(int requestCode, RBResponse response) {
		// Both request codes are checked in turn; a response is used only if its type matches the
		// expected bean.
		if (requestCode==REQUEST_CODE_ORDER){
			if (response instanceof PrivateOrderBean) {
				mPrivateOrderBean = ((PrivateOrderBean) response);
				mDate = mPrivateOrderBean.getData();
				if (mDate != null) {
					PrivateOrderBean.DataBean.VipProductInfoModelBean mVipProductInfoModel = mDate.getVipProductInfoModel();
					// Only the first product image is loaded.
					Picasso.with(this).load(mVipProductInfoModel.getImage().get(0)).into(aImageView);
					aTltle.setText(mVipProductInfoModel.getTitle());
					aTaocan.setText(mDate.getVipProductPackageModel().getTitle());
					aFullPrice.setText(mDate.getAdult() + "个全价");
					aDiscountPrice.setText(mDate.getChild() + "个优惠价");
					aStartTime.setText(mDate.getStartday());
					additemTitleArray = mDate.getAdditemTitleArray();
					// The add-on list is shown only when it has items, and its height is set to
					// the full height of its items.
					if (additemTitleArray != null && additemTitleArray.size() != 0) {
						ItemAdapter mItemAdapter = new ItemAdapter(additemTitleArray, this);
						aAddListview.setAdapter(mItemAdapter);
						aAddListview.setDividerHeight(0);
						setlistViewHeight(aAddListview);
					}

					// initBasic needs mDate and additemTitleArray, which were set just above.
					initBasic();
					List<PrivateOrderBean.DataBean.RoomtypeBean> roomtype = mDate.getRoomtype();
					// Copies each room type's title and its value as a string into
					// rootTypeBeanList.
					for (int i = 0; i < roomtype.size(); i++) {
						RootTypeBean rootTypeBean = new RootTypeBean();
						rootTypeBean.setTitle(roomtype.get(i).getTitle());
						rootTypeBean.setValue("" + roomtype.get(i).getValue());
						rootTypeBeanList.add(rootTypeBean);
					}
					RootTypeListBean rootTypeListBean = new RootTypeListBean();
					rootTypeListBean.setList(rootTypeBeanList);

					adult = mDate.getAdult();
					child = mDate.getChild();

					// Runs from 1 to adult inclusive, so adult 2 gives keys "1" and "2" and two
					// labels.
					for (int a = 1; a < adult + 1; a++) {
						adultList.add("填写");
						Person p = new Person();
						p.setCheck(0);
						personMap.put("" + a, p);
						Log.e("position", "==:== " + a);
					}
					// There is one child row at most; its label carries the participant number
					// adult+1.
					if (child == 0) {
						aChildView.setVisibility(View.GONE);
					} else {
						aChildView.setVisibility(View.VISIBLE);
						aChildPersonNum.setText("参团人" + (adult + 1) + "(儿童)");
						Person p = new Person();
						p.setCheck(0);
						personMap.put(Integer.toString(adult + 1), p);
					}
					personListview.setAdapter(new ItemPersonAdapter(adultList, this));
					personListview.setDividerHeight(0);
					personListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// A row's 0-based position maps to key position+1, so row 0 edits slot
							// "1".
							clickPos = position;
							Person p = personMap.get(Integer.toString(position + 1));
							p.setId(Integer.toString(position + 1));
							Log.e("rootTypeBeans", "p.getCheck()" + p.getCheck());
							Intent intent = new Intent(PrivateOrderActivity.this, PrivatePersonInfoActivity.class);
							intent.putExtra("person", p);
							intent.putExtra("root", (Serializable) rootTypeBeanList);
							startActivityForResult(intent, REQUEST_CODE);
						}
					});
					setlistViewHeight(personListview);
					// The product fields are stored now so that the submit POST carries them.
					mParams.put("vid", Integer.toString(mDate.getVid()));
					mParams.put("packid", Integer.toString(mDate.getPackid()));
					mParams.put("startday", mDate.getStartday().toString());
					mParams.put("adult", Integer.toString(mDate.getAdult()));
					mParams.put("child", Integer.toString(mDate.getChild()));
					mParams.put("additem", mDate.getAdditem());

				}
				// Sent only after the order response is handled, so the price always follows the
				// order fetch; it uses the same query map.
				HttpLoader.get("https://api.tourbooking.example/v1/vip/count_all_price",hashMapParmas.getMap(), AllPriceBean.class,REQUEST_CODE_PRICE,this);

			}
		}
		if (requestCode==REQUEST_CODE_PRICE){
			if (response instanceof AllPriceBean){
				AllPriceBean priceBean = (AllPriceBean) response;
				aTotlePrice.setText("" + priceBean.getData().getAll_price());
			}

		}

	}

	private void initBasic() {
		// The null check in the loop condition skips this when there are no add-ons. Each price
		// string is parsed as an int and multiplied by the count, so price "15" with num 2 shows
		// "+€30(15 X 2)".
		for (int i = 0; additemTitleArray != null && i < additemTitleArray.size(); i++) {
			PrivateOrderBean.DataBean.AdditemTitleArrayBean addItem = additemTitleArray.get(i);
			int price = Integer.parseInt(addItem.getPrice());
			int totle1 = price * addItem.getNum();
			TextView tv = new TextView(this);
			tv.setText("+€" + totle1 + "(" + price + " X " + addItem.getNum() + ")");
			tv.setTextColor(Color.rgb(0, 0, 0));
			tv.setTextSize(13f);
			tv.setTextColor(Color.parseColor("#707070"));
			tv.setGravity(Gravity.RIGHT);
			tv.setPadding(0, 10, 10, 0);
			aLinearlayout.addView(tv);
		}
		// Adult and child counts and their total prices from the order data.
		aAdult.setText("成人 X " + mDate.getAdult());
		aAdultPrice.setText("€" + mDate.getAdult_all_price());
		aChild.setText("儿童 X " + mDate.getChild());
		aChildPrice.setText("€" + mDate.getChild_all_price());


	}



	@Override
	public void onGetResponseError(int requestCode, VolleyError error) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores results that lack RESULT_CODE, so a cancelled person screen changes nothing.
		if (REQUEST_CODE == requestCode && RESULT_CODE == resultCode) {
			Person person = data.getParcelableExtra("person");

			// A person returned with check 1 also fills the contact name fields.
			if (("" + person.getCheck()).equals("1")) {
				firstName.setText(person.getFirstname());
				lastName.setText(person.getSurname());

			}
			// The child row and the adult rows store their result differently, told apart by
			// clickPos.
			if (clickPos == adult + 1) {

				personMap.put("" + clickPos, person);
				childName.setText(personMap.get("" + clickPos).getFirstname());

			} else {
				// An adult at position clickPos goes to key clickPos+1, and its label is replaced
				// by the first name; the adapter is recreated so the list shows the change.
				personMap.put("" + (clickPos + 1), person);
				adultList.remove(clickPos);
				adultList.add(clickPos, person.getFirstname());
				personListview.setAdapter(new ItemPersonAdapter(adultList, this));
				personListview.setDividerHeight(0);
			}

		}

	}

	/**
	 * Adds up the measured height of every item plus the dividers between them and sets that as
	 * the list height. Three 60px rows with divider 0 give 180.
	 */
	public void setlistViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int h = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.getView(i, null, listView);
			view.measure(listView.getWidth(), 0);
			h += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = h + (listView.getDividerHeight() * (adapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Places the call only if the request code matches, a dialer exists and CALL_PHONE is now
		// granted.
		if (requestCode == DialingUtils.REQUEST_CODE && mDialingUtils != null
				&& PermissionChecker.checkSelfPermission(this,
				Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			// mDialingUtils is created only by the a_tel click; a screen recreated since the tap
			// has no number to call.
			mDialingUtils.CallPhone(mDialingUtils.TELNUM);
		}
	}
}
