/*
 * Edits one traveller's details and returns them to the calling screen. It reads the incoming
 * Person under the "person" extra and a RootTypeBean list under "root", whose titles become the
 * room type choices. It pre-fills the form when that Person already has a first name. Listeners
 * track gender and the toggle in fields, and pickers fill the birthday and room type. Done checks
 * every field before putting the activity's own Person into the result and finishing.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.MRadioButton;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.Calendar;
import java.util.List;

import org.sollavio.android.utils.MyToast;

public class PrivatePersonInfoActivity extends AutoLayoutActivity {

    /**
     * Result code handed to setResult on done; the caller must compare against this value, not
     * RESULT_OK.
     */
    private static final int RESULT_CODE = 0x76;
    /**
     * Extra key used both for the Person read in init and for the one put into the result.
     */
    private static final String CODE_MAP = "person";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.male)
    MRadioButton male;
    @BindView(R.id.female)
    MRadioButton female;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.passport)
    EditText passport;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.hometype)
    TextView hometype;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.toggleButton)
    ToggleButton mToggleButton;
    private Intent intent;
    /**
     * Built fresh for each activity instance rather than taken from the incoming Person, so only
     * the values set in onClick and the toggle listener reach the result.
     */
    private Person person = new Person();
    /**
     * "1" means male and "0" female, as the radio listener sets them; stays "1" unless the
     * incoming Person or the radio group changes it.
     */
    private String gender = "1";
    private List<RootTypeBean> rootTypeBeans;
    private OptionPicker picker;
    private String[] rootMap;
    private String id;
    private int check = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_person_info);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ButterKnife.bind(this);
        init();
        // Runs after init so the toggle listener is attached; when setChecked changes the toggle's
        // state, the listener also copies it into person. Values other than 0 or 1 leave the
        // toggle as laid out.
        if (check == 0) {
            mToggleButton.setChecked(false);
        }
        if (check == 1) {
            mToggleButton.setChecked(true);
        }
    }

    private void init() {
        Person p = (Person) getIntent().getParcelableExtra(CODE_MAP);
        id = p.getId();
        check = p.getCheck();

        // Each title goes into rootMap at the same index, so the option picker lists room types in
        // the order received.
        List<RootTypeBean> rootTypeBeanList = (List<RootTypeBean>) getIntent().getSerializableExtra("root");
        rootMap = new String[rootTypeBeanList.size()];
        for (int i = 0; i < rootTypeBeanList.size(); i++) {
            rootMap[i] = rootTypeBeanList.get(i).getTitle();
        }
        // A Person whose first name is null leaves the form empty and gender at "1".
        if (p.getFirstname() != null) {
            firstName.setText(p.getFirstname());
            lastName.setText(p.getSurname());
            passport.setText(p.getPassport());
            birthday.setText(p.getBirth());
            hometype.setText(p.getRoomtype());
            gender = p.getGender();
            if (p.getGender().equals("1")) {
                male.setChecked(true);
            } else {
                female.setChecked(true);
            }
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.male:
                        gender = "1";
                        break;
                    case R.id.female:
                        gender = "0";
                        break;
                }
            }
        });
        mToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check = 1;
                    person.setCheck(1);
                } else {
                    check = 0;
                    person.setCheck(0);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.done, R.id.birthday, R.id.hometype})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.done:
                // TextUtils.isEmpty treats null and zero-length text alike, so any blank field,
                // for example an empty passport, shows the toast and keeps the screen open with no
                // result set.
                if (TextUtils.isEmpty(firstName.getText()) || TextUtils.isEmpty(lastName.getText())
                        || TextUtils.isEmpty(passport.getText()) || TextUtils.isEmpty(birthday.getText())
                        || TextUtils.isEmpty(hometype.getText()) || TextUtils.isEmpty(gender)) {
                    MyToast.show(this, "请您填写完整信息");
                } else {
                    person.setFirstname(firstName.getText().toString());
                    person.setSurname(lastName.getText().toString());
                    person.setPassport(passport.getText().toString());
                    person.setBirth(birthday.getText().toString());
                    person.setRoomtype(hometype.getText().toString());
                    person.setGender(gender);
                    intent = new Intent();
                    intent.putExtra(CODE_MAP, person);
                    setResult(RESULT_CODE, intent);
                    finish();
                }
                break;
            case R.id.birthday: {
                DatePicker picker = new DatePicker(this);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1; the picker then allows dates from 1
                // January 1950 up to today.
                picker.setRangeEnd(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setRangeStart(1950, 1, 1);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The three strings are joined as received, so "1990", "05" and "12" give
                        // "1990-05-12".
                        birthday.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            }
            case R.id.hometype:

                if (rootMap != null) {
                    // A new picker is built on each tap from rootMap, so the choices are the
                    // titles read in init.
                    picker = new OptionPicker(this, rootMap);
                }
                picker.setOffset(2);
                picker.setSelectedIndex(1);
                picker.setTextSize(15);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The picked title, not its index, goes into the room type field and from
                        // there into person.
                        hometype.setText(item);
                    }
                });
                picker.show();
                break;
        }
    }

}
