/*
 * Screen for writing a memo tied to a business project and a date, either new or editing an
 * existing one. onCreate picks the mode from the extras: "vo" carries a memo to edit, "single" a
 * fixed project, and "haveday" a date that overrides the default. Without a fixed project, the
 * user picks one through linkPro and onActivityResult. The toolbar save text runs
 * submitMemorandum, which checks title, content and linked project in that order and sends a
 * manage request with the chosen date. A reply with error code "0" posts MemorandumManagerEvent
 * and closes the screen.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMemorandumAddActivityBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class BusinessMemorandumAddActivity extends BaseYqActivity implements OnDateSetListener {

    private BusinessMemorandumAddActivityBinding binding;
    /**
     * Created lazily on the first save and reused on later attempts, so fields set by an earlier
     * failed attempt stay set until they are overwritten.
     */
    private EnterpriseNotepadManageRequest notepadRequest;
    /**
     * The project the memo is saved under. It is set from the edited memo, the "single" extra or
     * the picker result, and must be set before saving succeeds.
     */
    private BusinessProjectItemVO linkedProject;
    private boolean editMode;
    private MemorandumVO memorandum;
    /**
     * True when the project was fixed at launch, in edit mode or through "single". linkPro then
     * does nothing, so the link cannot change.
     */
    private boolean projectLinked;

    private TimePickerDialog datePicker;
    /**
     * Holds yyyy-MM-dd text when set from dateFormat or the picker, the same pattern showDate
     * parses back. A "haveday" value or a memo's own date is used as given.
     */
    private String selectedDate = "";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Handler for the toolbar's save text, set in toolBar; it runs submitMemorandum.
     */
    private void onBackClicked(View view) {
        submitMemorandum();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BusinessMemorandumAddActivity.class);
    }

    public static Intent createIntentWithProject(Context context, BusinessProjectItemVO itemVO) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("single", itemVO);
        return intent;
    }

    /**
     * Combines a fixed project with a preset date; "haveday" overrides the default date in
     * onCreate.
     */
    public static Intent createIntentWithProjectAndDay(Context context, BusinessProjectItemVO itemVO, String time) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("single", itemVO);
        intent.putExtra("haveday", time);
        return intent;
    }

    /**
     * The memo under "vo" puts onCreate in edit mode and supplies the project, the date and the
     * master key.
     */
    public static Intent createEditIntent(Context context, MemorandumVO memorandumVO) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("vo", memorandumVO);
        return intent;
    }

    public static Intent createIntentWithDay(Context context, String time) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("haveday", time);
        return intent;
    }

    /**
     * Title and content are copied into the request before the project check, so a failed project
     * check leaves them in the reused request. Nothing is sent until all three checks pass.
     */
    private void submitMemorandum() {
        if (notepadRequest == null) {
            notepadRequest = new EnterpriseNotepadManageRequest();
        }

        if (TextUtils.isEmpty(binding.titleInput.getText().toString())) {
            FEToast.showMessage(R.string.business_memorandum_need_title);
            return;
        }

        notepadRequest.setTitle(binding.titleInput.getText().toString());

        if (TextUtils.isEmpty(binding.contentInput.getText().toString())) {
            FEToast.showMessage(R.string.business_memorandum_need_content);
            return;
        }

        notepadRequest.setContent(binding.contentInput.getText().toString());

        // An edit sends request type "2" with the memo's master key to target the stored memo; a
        // new memo sends "0".
        if (editMode) {
            notepadRequest.setRequestType("2");
            notepadRequest.setMasterKey(memorandum.getMasterKey());
        } else {
            notepadRequest.setRequestType("0");
        }

        if (linkedProject != null) {
            notepadRequest.setIntentionId(linkedProject.getId());
            notepadRequest.setProjectType(linkedProject.getProjectType());
        } else {
            FEToast.showMessage(R.string.business_memorandum_need_link);
            return;
        }
        notepadRequest.setDateTime(selectedDate);
        // The reply class is plain ResponseContent, so onRequestSuccess reads only its error code.
        requestData(notepadRequest, ResponseContent.class);

    }

    /**
     * Opens the project picker with request code 1, which onActivityResult matches. It is skipped
     * when the project is fixed.
     */
    public void linkPro(View view) {
        if (projectLinked) {
            return;
        }
        Intent intent = BusinessProjectCenterActivity.getStartIntent(BusinessMemorandumAddActivity.this,
                BusinessProjectCenterActivity.typeCenterAndFollow, true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onRequestError(RequestContent requestContent, String errorCode, String errorMessage) {
        super.onRequestError(requestContent, errorCode, errorMessage);
        // Error code "5" shows the add-error toast.
        if (TextUtils.equals("5", errorCode)) {
            FEToast.showMessage(R.string.business_memorandum_add_error);
        }
    }

    /**
     * An error code of "0" counts as success and closes the screen.
     */
    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        if (TextUtils.equals("0", responseContent.getErrorCode())) {
            EventBus.getDefault().post(new MemorandumManagerEvent());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Project chosen in the project picker started by linkPro
        if (1 == requestCode && data != null) {
            // The picker returns the chosen project under BusinessProjectListFragment.EXTRA_VO. It
            // replaces any earlier link, and its name is shown.
            linkedProject = data.getParcelableExtra(BusinessProjectListFragment.EXTRA_VO);
            binding.linkLabel.setText("已关联项目:");
            binding.linkedProjectName.setText(linkedProject.getZir03());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_activity);

        // In edit mode a minimal project is built from the memo's project name, id and type, which
        // covers everything submitMemorandum reads. The date starts at the memo's own date.
        if (getIntent().getParcelableExtra("vo") != null) {
            editMode = true;
            memorandum = getIntent().getParcelableExtra("vo");
            linkedProject = new BusinessProjectItemVO();
            linkedProject.setZir03(memorandum.getProjectName());
            linkedProject.setId(memorandum.getProjectId());
            linkedProject.setProjectType(memorandum.getProjectType());
            binding.linkLabel.setText("已关联项目:");
            binding.linkedProjectName.setText(linkedProject.getZir03());
            selectedDate = memorandum.getDateTime();
            binding.dateText.setText(selectedDate);
            binding.setMemorandum(memorandum);
            projectLinked = true;
        } else {
            if (getIntent().getParcelableExtra("single") != null) {
                BusinessProjectItemVO itemVO = getIntent().getParcelableExtra("single");
                linkedProject = itemVO;
                binding.linkLabel.setText("已关联项目:");
                binding.linkedProjectName.setText(linkedProject.getZir03());
                projectLinked = true;
            }
            // New memos default to the current day, formatted as yyyy-MM-dd.
            selectedDate = dateFormat.format(new Date());
            binding.dateText.setText(selectedDate);
        }

        // Checked after both branches, so a "haveday" value overrides both today's date and an
        // edited memo's own date.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("haveday"))) {
            selectedDate = getIntent().getStringExtra("haveday");
            binding.dateText.setText(selectedDate);
        }

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count of the content; for example, twelve typed
                // characters display "12".
                binding.contentCount.setText(s.length() + "");
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The picker's milliseconds are formatted as yyyy-MM-dd, which drops the time of day.
        Date date = new Date(millseconds);
        selectedDate = dateFormat.format(date);
        binding.dateText.setText(selectedDate);
    }

    public void showDate(View view) {
        Calendar calendar = Calendar.getInstance();
        // The picker is built once. It starts at the parsed selectedDate, or at the current time
        // when that string is empty or fails to parse. Later calls show the same dialog with the
        // start it was built with.
        if (datePicker == null) {
            if (StringUtils.isNotEmpty(selectedDate)) {
                try {
                    calendar.setTime(dateFormat.parse(selectedDate));
                } catch (ParseException exception) {
                    exception.printStackTrace();
                }
            }
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
            builder.setType(Type.YEAR_MONTH_DAY);
            builder.setTitleStringId("选择备忘日期");
            builder.setCyclic(false);
            builder.setThemeColor(androidx.core.content.ContextCompat.getColor(this, R.color.yq_primary));
            builder.setCallBack(this);
            builder.setCurrentMillseconds(calendar.getTimeInMillis());
            datePicker = builder.build();
        }
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        // The title follows the editMode value at the moment this runs.
        if (editMode) {
            toolbar.setTitle(getString(R.string.business_memorandum_edit));
        } else {
            toolbar.setTitle(getString(R.string.business_memorandum_add));
        }

        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolbar.setRightTextClickListener(view -> onBackClicked(view));
    }
}
