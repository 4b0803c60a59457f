/*
 * Lets the signed-in user view and edit their profile: avatar, name, phone, identity, gender,
 * school and student or staff number. initData asks the presenter for the profile, and
 * onPersonalInfoLoaded stores it in personalData and fills the views. Each edit sends a small JSON
 * map through presenter.updateInfo, or a multipart avatar through uploadAvatar. On success these
 * callbacks post event 2201, which onEventBus answers by calling initData, so the screen is
 * redrawn from the server rather than patched locally. Clicks on fields locked by
 * personalData.isBinding are ignored. Each presenter call follows setFullScreenStatusBar, and its
 * callback begins with resetStatusBar.
 */
package com.pelnevel.android.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.c.f_2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.contract.PersonalInfoView;
import com.pelnevel.android.mine.presenter.ProfilePresenter;
import com.pelnevel.android.mine.bean.PersonalDataBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 学生，老师的编辑
 */
@Route(path = RouteConstants.MINE_EDIT_DATA)
public class EditPersonalDataActivity extends LyLearnBaseMvpActivity<ProfilePresenter> implements PersonalInfoView {
    @BindView( 3661 )
    View statusBarView;
    @BindView( 3713 )
    MyToolBar toolBar;
    @BindView( 3388 )
    LyCustomUserAvatar ivHead;
    @BindView( 3591 )
    RelativeLayout rlHead;
    @BindView( 3768 )
    TextView tvUserName;
    @BindView( 3749 )
    TextView tvPhone;
    @BindView( 3742 )
    TextView tvIdentity;
    @BindView( 3739 )
    TextView tvGender;
    @BindView( 3754 )
    TextView tvSchool;
    @BindView( 3772 )
    TextView tvWorkNumber;
    @BindView( 3609 )
    NestedScrollView scrollView;
    @BindView( 3771 )
    TextView tvWorkName;

    // 记录相机拍照后的 uri
    private Uri cameraImageUri;
    // 记录 剪切后 uri
    private Uri cropOutputUri;
    /**
     * Last profile the server returned. It is null until a successful load brings data, and the
     * click handlers and pickers return early while it is null.
     */
    private PersonalDataBean personalData;

    /**
     * Set true only by the two identity-switch paths, just before updateInfo, so
     * onPersonalInfoSaved can tell an identity change from other edits and post 2202.
     */
    private boolean pendingUserTypeUpdate = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_data;
    }

    @Override
    public boolean checkIntent( Intent intent ) {
        // Accepts any launching intent. The screen needs no extras because it takes the user id
        // from UserSessionUtils.
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView( statusBarView );
        immersionBar.init();
        toolBar.setTitleText( getString( R.string.learn_Edit_data ) );
        toolBar.setOnBackClickListener( this );

        // 初始化隐藏
        scrollView.setVisibility( View.INVISIBLE );
    }

    @Override
    public void initData() {

        setFullScreenStatusBar();
        // onEventBus reruns this reload after a save. The matching resetStatusBar call is at the
        // top of onPersonalInfoLoaded.
        presenter.loadPersonalData( UserSessionUtils.getUserInfo().getUserId() );
    }

    @Override
    public void initListener() {

        // 设置头像
        ivHead.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {
                // Storage and camera permissions are asked for together. The popup offering camera
                // or gallery appears only when the result reports granted.
                PermissionUtils.requestPermissionsDetailed( EditPersonalDataActivity.this,
                        PermissionUtils.mergePermissions( PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions ),
                        new ApiSubscriber<com.tbruyelle.rxpermissions3.Permission>() {
                            @Override
                            public void onSuccess( @NonNull com.tbruyelle.rxpermissions3.Permission result ) {
                                if ( result.granted ) {

                                    List<String> options = new ArrayList<>();
                                    options.add( getString( R.string.learn_Take_photos ) );
                                    options.add( getString( R.string.learn_Get_from_gallery ) );
                                    // The order of options fixes the meaning of position: 0 takes
                                    // a photo and 1 opens the gallery.
                                    PopupUtils.showListPopup( EditPersonalDataActivity.this, "", options, new f_2() {
                                        @Override
                                        public void a( int position, String text ) {
                                            if ( 0 == position ) {
                                                // The URI is kept so that the result handled under
                                                // request code 18 can crop this same image. It is
                                                // overwritten by each new capture.
                                                cameraImageUri = MediaCaptureUtils.captureImage( EditPersonalDataActivity.this );
                                            } else if ( 1 == position ) {
                                                // 1001 is the request code that onActivityResult
                                                // treats as the gallery result.
                                                GalleryUtils.openImagePicker( EditPersonalDataActivity.this, 1001 );
                                            }
                                        }
                                    } );

                                } else if ( !result.shouldShowRequestPermissionRationale ) {

                                    // Runs only when result.granted and result.shouldShowRequestPermissionRationale are both false. In any
                                    // other case nothing is shown.
                                    PopupUtils.showConfirmWithTitles( EditPersonalDataActivity.this, getString( R.string.learn_Apply_for_permission ),
                                            getString( R.string.learn_Apply_for_photo ), getString( R.string.base_cancel ),
                                            getString( R.string.learn_go_to_set ), new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Builds this app's own settings page from its
                                                    // package name so the user can grant the permissions
                                                    // by hand. A failure to start that page is caught
                                                    // and only logged.
                                                    Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
                                                    Uri uri = Uri.fromParts( "package", getPackageName(), null );
                                                    intent.setData( uri );
                                                    try {
                                                        startActivity( intent );
                                                    } catch ( Exception e ) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } );
                                }
                            }
                        } );
            }
        } );

        // 设置姓名
        tvUserName.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {

                if ( Objects.isNull( personalData ) ) {
                    return;
                }
                // 认证过的不允许修改
                if ( !personalData.isBinding ) {
                    Bundle bundle = new Bundle();
                    // type 0 marks this as a name edit. The editor's result comes back under
                    // request code 1003, where type 0 selects the userName key.
                    bundle.putInt( "type", 0 );
                    navigateForResult( EditPersonalDataActivity.this, RouteConstants.EDIT_PERSONAL_ITEM, bundle, 1003 );
                }
            }
        } );


        // 学号或工号
        tvWorkNumber.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {

                if ( Objects.isNull( personalData ) ) {
                    return;
                }
                // 认证过的不允许修改
                if ( !personalData.isBinding ) {

                    // Only students ("0") and teachers ("1") can edit a number. Any other
                    // userType, such as an unset identity, ignores the click. For example, a
                    // teacher sends type 1.
                    if ( "0".equals( personalData.userType ) || "1".equals( personalData.userType ) ) {
                        Bundle bundle = new Bundle();
                        // 0学生 1老师
                        bundle.putInt( "type", "0".equals( personalData.userType ) ? 2 : 1 );
                        navigateForResult( EditPersonalDataActivity.this, RouteConstants.EDIT_PERSONAL_ITEM, bundle, 1003 );
                    }
                }
            }
        } );

        // 更改手机号码
        tvPhone.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {

                // Phone changes go to their own screen and stay allowed for bound accounts, so
                // there is no null or isBinding check.
                navigateByPath( RouteConstants.CHANGE_PHONE );
            }
        } );

        // 设置身份
        tvIdentity.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {
                if ( Objects.isNull( personalData ) ) {
                    return;
                }

                // 认证过的不允许修改
                if ( !personalData.isBinding ) {
                    showIdentityPicker();
                }
            }
        } );


        // 设置性别
        tvGender.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {

                // Gender stays editable after binding. The null check is inside showGenderPicker.
                showGenderPicker();
            }
        } );

        // 设置学校院系等
        tvSchool.setOnClickListener( new OnThrottledClickListener() {
            @Override
            protected void onSafeClick( View v ) {

                if ( Objects.isNull( personalData ) ) {
                    return;
                }
                // School, like name, identity and number, is locked once isBinding is true.
                if ( !personalData.isBinding ) {
                    navigateByPath( RouteConstants.SELECT_SCHOOL );
                }
            }
        } );
    }

    /**
     * Shows the identity picker. The list order sets the index onIdentityPicked receives: 0 is
     * teacher and 1 is student.
     */
    private void showIdentityPicker() {
        if ( Objects.isNull( personalData ) ) {
            return;
        }

        List<String> listContent = new ArrayList<>();
        listContent.add( getString( R.string.learn_Teachers ) );
        listContent.add( getString( R.string.learn_Student ) );

        // Only options1, the chosen row index, matters further on.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder( this, ( int options1, int options2, int options3, View v ) -> {

            onIdentityPicked( options1, options2, options3, v );
        } );

        pickerBuilder.c( getResources().getColor( R.color.color_602D2D4D ) );
        pickerBuilder.i( getResources().getColor( R.color.color_2D2D4D ) );

        pickerBuilder.d( ( ViewGroup ) getWindow().getDecorView().findViewById( android.R.id.content ) );
        OptionsPickerView<String> pickerView = pickerBuilder.a();
        pickerView.B( listContent );
        pickerView.w();
    }

    /**
     * Reached only from showIdentityPicker, which has already checked personalData for null. A
     * pick that matches the current identity is ignored: student "0" choosing index 1, or teacher
     * "1" choosing index 0. Example: a teacher picks index 1, the confirm popup appears, and on
     * confirm sendIdentitySwitch(1) sends userType "0". Picking index 0 (teacher) sends userType
     * "1" at once, with no confirmation.
     */
    private void onIdentityPicked( int options1, int options2, int options3, View v ) {

        if ( "0".equals( personalData.userType ) && options1 == 1 ) {
            return;
        } else if ( "1".equals( personalData.userType ) && options1 == 0 ) {
            return;
        }

        if ( options1 == 1 ) {

            // 切换到学生状态需要二次确认
            PopupUtils.showConfirm( activityContext, "", getString( R.string.learn_Switch_to_student_status_tips ), () -> sendIdentitySwitch( options1 ) );
        } else {
            Map<String, Object> info = new HashMap<>();
            // 0学生 1老师
            info.put( "userType", options1 == 0 ? "1" : "0" );
            // Raised before the request so that the save callback also posts 2202.
            pendingUserTypeUpdate = true;
            setFullScreenStatusBar();
            presenter.updateInfo( RequestBodyUtils.toJsonBody( info ) );
        }
    }

    /**
     * Runs only after the student-switch confirmation. The index-to-userType mapping matches
     * onIdentityPicked's teacher branch, so options1 1 sends "0".
     */
    private void sendIdentitySwitch( int options1 ) {
        Map<String, Object> info = new HashMap<>();
        // 0学生 1老师
        info.put( "userType", options1 == 0 ? "1" : "0" );
        pendingUserTypeUpdate = true;
        setFullScreenStatusBar();
        presenter.updateInfo( RequestBodyUtils.toJsonBody( info ) );
    }

    /**
     * Gender picker where index 0 is male and index 1 is female, matching the mapping in
     * onGenderPicked.
     */
    private void showGenderPicker() {

        if ( Objects.isNull( personalData ) ) {
            return;
        }
        List<String> listContent = new ArrayList<>();
        listContent.add( getString( R.string.learn_male ) );
        listContent.add( getString( R.string.learn_female ) );

        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder( this, ( int options1, int options2, int options3, View v ) -> {
            onGenderPicked( options1, options2, options3, v );
        } );

        pvCustomOptions.c( getResources().getColor( R.color.color_602D2D4D ) );
        pvCustomOptions.i( getResources().getColor( R.color.color_2D2D4D ) );
        pvCustomOptions.d( ( ViewGroup ) getWindow().getDecorView().findViewById( android.R.id.content ) );
        OptionsPickerView<String> pvOptions = pvCustomOptions.a();
        pvOptions.B( listContent );
        pvOptions.w();
    }

    /**
     * Ignores a pick equal to the stored sex, for example stored "1" with index 0. Otherwise index
     * 0 sends "1" and index 1 sends "2". pendingUserTypeUpdate stays false, so the save posts only
     * 2201.
     */
    private void onGenderPicked( int options1, int options2, int options3, View v ) {
        if ( "1".equals( personalData.sex ) && options1 == 0 ) {
            return;
        } else if ( "2".equals( personalData.sex ) && options1 == 1 ) {
            return;
        }

        Map<String, Object> info = new HashMap<>();
        // 属性值 1=男 2=女
        info.put( "sex", options1 == 0 ? "1" : "2" );
        setFullScreenStatusBar();
        presenter.updateInfo( RequestBodyUtils.toJsonBody( info ) );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Cancelled results are dropped for every request code.
        if ( resultCode == Activity.RESULT_OK ) {
            if ( requestCode == 18 ) { // 自定义相机回调
                // cameraImageUri is assigned only when the photo option is chosen, so null means
                // no capture was started from this screen.
                if ( cameraImageUri != null ) {
                    startCrop( cameraImageUri, true );
                }
            } else if ( requestCode == 1001 ) { // 相册回调
                // A gallery result without a data URI is dropped.
                if ( data == null || data.getData() == null ) {
                    return;
                }
                Uri uri = data.getData();
                startCrop( uri, false );
            } else if ( requestCode == 1002 ) { // 裁剪回调
                // startCrop sets cropOutputUri before launching, so null means no crop was
                // prepared.
                if ( cropOutputUri == null ) {
                    return;
                }
                // The crop writes into the file startCrop prepared, so cropOutputUri is turned back
                // into a local path. It is then uploaded as the multipart part named "file".
                File file = new File( FilePathUtils.getPathFromUri( this, cropOutputUri ) );//将裁剪之后的照片转换为图片文件
                RequestBody requestFile = RequestBody.create( MediaType.parse( "multipart/form-data" ), file );
                MultipartBody.Part part = MultipartBody.Part.createFormData( "file", file.getName(), requestFile );
                setFullScreenStatusBar();
                // The upload uses the session user id. onAvatarUploaded then posts the reload
                // event.
                presenter.uploadAvatar( UserSessionUtils.getUserInfo().getUserId(), part );
            } else if ( requestCode == 1003 ) {
                // Result of the item editor opened for a name or number edit. The code reads back
                // the type it was opened with and the new text under content.
                if ( data == null ) {
                    return;
                }
                // int类型
                int type = data.getIntExtra( "type", 0 );
                String identity = data.getStringExtra( "content" );
                // Empty text is never sent, so clearing the field in the editor changes nothing.
                if ( TextUtils.isEmpty( identity ) ) {
                    return;
                }
                Map<String, Object> info = new HashMap<>();
                // Example: a teacher edits the number, the editor returns type 1, and the text is
                // sent as campusCard. A student's type 2 maps to the same key.
                if ( type == 0 ) {
                    // 姓名
                    info.put( "userName", identity );
                } else if ( type == 1 || type == 2 ) {
                    // type==1 工号 type==2 学号
                    info.put( "campusCard", identity );
                }
                setFullScreenStatusBar();
                presenter.updateInfo( RequestBodyUtils.toJsonBody( info ) );
            }
        }
    }

    /**
     * Starts a 1:1 system crop of the given image. fromCamera is true only for the camera URI,
     * which also grants the crop activity read and write access.
     */
    private void startCrop( Uri uri, boolean fromCamera ) {
        // The extras ask for a square 1:1 scaled JPEG written to cropOutputUri. With return-data
        // set to false, the image is not returned inside the result intent.
        Intent cropIntent = new Intent( "com.android.camera.action.CROP" );
        // Read and write grants are added only for the camera URI. Gallery URIs are passed without
        // them.
        if ( fromCamera ) {
            cropIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
            cropIntent.addFlags( Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
        }
        cropIntent.setDataAndType( uri, "image/*" );
        cropIntent.putExtra( "crop", "true" );
        // aspectX aspectY 是宽高的比例
        cropIntent.putExtra( "aspectX", 1 );
        cropIntent.putExtra( "aspectY", 1 );
        cropIntent.putExtra( "scale", true );
        // A fixed file name in the public Pictures folder, so each crop replaces the last one. The
        // file is deleted and recreated empty before the crop writes to it, and an IOException is
        // only logged.
        File cropImageFile = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES ).getAbsolutePath()
                + "/ly_learn_head_portrait_crop_image.jpg" );
        try {
            if ( cropImageFile.exists() ) {
                cropImageFile.delete();
            }
            cropImageFile.createNewFile();
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        // Stored before launching so that the 1002 result can find the output file.
        cropOutputUri = Uri.fromFile( cropImageFile );
        cropIntent.putExtra( MediaStore.EXTRA_OUTPUT, cropOutputUri );
        cropIntent.putExtra( "outputFormat", Bitmap.CompressFormat.JPEG.toString() );
        cropIntent.putExtra( "return-data", false );
        startActivityForResult( cropIntent, 1002 );
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter( this );
    }

    /**
     * Event code 2201, posted by the upload and save callbacks below, makes this screen reload the
     * profile through initData.
     */
    @Override
    public void onEventBus( EventBusBean eventBusBean ) {
        super.onEventBus( eventBusBean );

        // 收到刷新通知后重新加载数据
        if ( eventBusBean.getCode() == 2201 ) {
            initData();
        }
    }
    /**
     * Callback for loadPersonalData. On success, personalData is replaced even by a null value,
     * which updates no views and makes the edit handlers return early. On failure the previous
     * data stays and only msg is shown.
     */
    @Override
    public void onPersonalInfoLoaded( boolean success, String msg, PersonalDataBean data ) {
        resetStatusBar();
        if ( success ) {
            personalData = data;
            if ( personalData != null ) {
                ivHead.showImage( personalData.avatar, personalData.userName );
                tvUserName.setText( personalData.userName );
                tvPhone.setText( personalData.mobilePhone );

                // 0学生 1老师
                if ( "0".equals( personalData.userType ) ) {
                    // userType "0" shows the student labels and "1" the teacher labels. Any other
                    // value shows an unset identity with the work-number label.
                    tvWorkName.setText( getString( R.string.learn_Student_id ) );
                    tvIdentity.setText( getString( R.string.learn_Student ) );
                } else if ( "1".equals( personalData.userType ) ) {
                    tvIdentity.setText( getString( R.string.learn_Teachers ) );
                    tvWorkName.setText( getString( R.string.learn_Work_num ) );
                } else {
                    tvIdentity.setText( getString( R.string.learn_Is_not_set ) );
                    tvWorkName.setText( getString( R.string.learn_Work_num ) );
                }

                // 性别 1=男 2=女
                if ( "1".equals( personalData.sex ) ) {
                    tvGender.setText( getString( R.string.learn_male ) );
                } else if ( "2".equals( personalData.sex ) ) {
                    tvGender.setText( getString( R.string.learn_female ) );
                } else {
                    tvGender.setText( getString( R.string.learn_Is_not_set ) );
                }

                // 学校院系等
                if ( TextUtils.isEmpty( personalData.schoolId ) ) {
                    // The school label depends on whether schoolId is empty, but the text shown is
                    // schoolName.
                    tvSchool.setText( getString( R.string.learn_Is_not_set ) );
                } else {
                    tvSchool.setText( personalData.schoolName );
                }

                if ( TextUtils.isEmpty( personalData.campusCard ) ) {
                    tvWorkNumber.setText( getString( R.string.learn_Is_not_set ) );
                } else {
                    tvWorkNumber.setText( personalData.campusCard );
                }

                // 数据填充完成后再显示
                scrollView.setVisibility( View.VISIBLE );

                // A bound profile loses the compound drawables on the four locked fields: name,
                // identity, school and number.
                if ( personalData.isBinding ) {
                    tvUserName.setCompoundDrawables( null, null, null, null );
                    tvIdentity.setCompoundDrawables( null, null, null, null );
                    tvSchool.setCompoundDrawables( null, null, null, null );
                    tvWorkNumber.setCompoundDrawables( null, null, null, null );
                }
            }
        } else {
            showMessage( msg );
        }
    }

    /**
     * On success the avatar is not set locally. The 2201 reload fetches the new one.
     */
    @Override
    public void onAvatarUploaded( boolean success, String msg ) {
        resetStatusBar();
        if ( success ) {
            // 通知重新加载数据
            EventBusUtils.postEvent( 2201, null );
        } else {
            showMessage( msg );
        }
    }

    @Override
    public void onPersonalInfoSaved( boolean success, String msg ) {
        resetStatusBar();
        if ( success ) {
            // 信息修改成功  刷新token
            AuthRequestManager.refreshToken();
            // 通知重新加载数据
            EventBusUtils.postEvent( 2201, null );
            // After 2201, event 2202 is posted only when this save was an identity switch.
            if ( pendingUserTypeUpdate ) {
                // 切换身份成功后另行通知
                EventBusUtils.postEvent( 2202, null );
            }
        } else {
            showMessage( msg );
        }

        // Cleared in both branches so that a failed switch does not make the next, unrelated save
        // post 2202.
        pendingUserTypeUpdate = false;
    }

}
