/*
 * A form that collects a traveller's first name, surname, passport, birthday, room type and
 * gender. When done is clicked, it posts them as a Person wrapped in an EventBusPerson on the
 * default EventBus. newInstance puts a position id and an optional Person into the arguments, and
 * onStart reads the id back into pos. init runs from onCreateView and uses the passed Person only
 * to show a toast. Gender comes from the radio group's listener; the text values are read when
 * done is clicked.
 */
package com.mivivex.trip.mivivex.private_group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivivex.trip.mivivex.R;

import org.greenrobot.eventbus.EventBus;
import org.sollavio.android.utils.MyToast;

/**
 * 填写信息First Fragment
 */
public class PrivatePersonInfoFragment extends Fragment implements RadioGroup.OnCheckedChangeListener{


    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.passport)
    EditText passport;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.birthday)
    EditText birthday;
    @BindView(R.id.hometype)
    EditText hometype;
    private String pos;
    private Activity mActivity;
    private Person mPerson;
    private Unbinder unbinder;


    /**
     * The keys "ID" and "person" must match the ones that init and onStart read back.
     */
    public static PrivatePersonInfoFragment newInstance(String pos, Person person) {

        Bundle args = new Bundle();
        args.putString("ID", pos);
        args.putParcelable("person", person);
        PrivatePersonInfoFragment fragment = new PrivatePersonInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_person_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            person = bundle.getParcelable("person");
        }
        // The passed person is not copied into the form. mPerson always starts as a new Person, so
        // no earlier values are prefilled.
        if (person != null && person.getFirstname() != null) {
            MyToast.show(mActivity, "不是第一次");
        }
        mPerson = new Person();
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.done, R.id.birthday, R.id.hometype})
    public void onClick(View view) {
        // Birthday and home-type clicks reach this method too, but only the done case does
        // anything.
        switch (view.getId()) {
            case R.id.done:
                // Appending "" turns each Editable into a String, so an empty field gives ""
                // rather than null.
                mPerson.setFirstname(firstName.getText() + "");
                mPerson.setSurname(lastName.getText() + "");
                mPerson.setPassport(passport.getText() + "");
                mPerson.setBirth(birthday.getText() + "");
                mPerson.setRoomtype(hometype.getText() + "");
                // pos was set in onStart, which runs before the view can receive a click.
                mPerson.setId(pos);
                EventBus.getDefault().post(new EventBusPerson(mPerson));
                break;
        }

    }


    private Person person = new Person();
    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pos = bundle.getString("ID");
            person = bundle.getParcelable("person");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView. The binding throws if unbound twice, so
        // each created view must be unbound exactly once.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Male maps to "1" and female to "0". A cleared group reports -1, which matches no case,
        // so the gender stays as it was or stays unset if nothing was ever chosen.
        switch (checkedId){
            case R.id.male:
                mPerson.setGender("1");
                break;
            case R.id.female:
                mPerson.setGender("0");
                break;
        }
    }
}
