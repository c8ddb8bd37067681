/*
 * Shows the signed-in director's profile and lets them replace the profile picture. On the first
 * resume it asks the director service manager for the profile. The reply arrives on the event bus
 * as a DirectorProfileEvent, which fills the name, email and phone views, keeps the raw values for
 * the edit screen, and sets callResume so later resumes skip the fetch. Tapping the camera icon
 * opens a bottom sheet, and the chosen option comes back as a
 * StaffDirectorImageUploadSelectionEvent that starts the camera or the gallery picker.
 * onActivityResult compresses the returned image, and addFile caches it as Base64 and sends it as
 * a multipart upload. The UpdateStaffOrSubProfileImageUploadEvent reply hides the progress views,
 * posts a success or failure event and reloads the picture from the returned URL.
 */
package com.lornerel.connect.view.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectImageUtils;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.DirectorProfileEvent;
import com.lornerel.connect.view.event.DisplayAppAlertEvent;
import com.lornerel.connect.view.event.StaffDirectorImageUploadSelectionEvent;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.UpdateStaffOrSubProfileImageUploadEvent;
import com.lornerel.connect.view.presenter.RenderBottomSheetForProfileAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The three onEvent methods are EventBus subscribers and only receive events while the activity is
 * registered on the default bus; this class does not register itself. progressBarLayout and
 * dotProgressBar, used around the upload, are not declared in this class.
 */
public class LorneRelDirectorProfileViewActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.staff_profile_pic)
    CircleImageView staffProfilePic;
    @BindView(R.id.uploadCameraIcon)
    ImageView uploadCameraIcon;
    @BindView(R.id.staff_name)
    CommonTextHeavy staffName;
    @BindView(R.id.staff_email)
    CommonTextMedium staffEmail;
    @BindView(R.id.work_phone)
    CommonTextMedium staffWorkPhone;
    @BindView(R.id.home_phone)
    CommonTextMedium staffHomePhone;
    @BindView(R.id.profile_edit_icon)
    ImageView editIcon;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;
    /**
     * First name from the last successful profile reply, forwarded to the edit screen; null until
     * a reply arrives.
     */
    private String staffFirstName;
    private String staffLastName;
    /**
     * Raw work phone number without its country code, or "-" when the reply had none; it is sent
     * to the edit screen as staffWorkPhone.
     */
    private String mobilePhoneNumberDisplay;
    /**
     * Raw home phone number without its country code, or "-" when the reply had none; it is sent
     * to the edit screen as staffHomePhone.
     */
    private String homePhoneNumberDisplay;
    /**
     * Read from shared preferences in onCreate and sent as the text part beside the image in each
     * upload.
     */
    private long userID;
    /**
     * Base64 text of the last image encoded by convertFileToByte, also written to the IMAGE_CACHE
     * preference.
     */
    private String staffImageEncodedAsString;
    /**
     * Stays 0 until a successful DirectorProfileEvent sets it to 1. onResume fetches only while it
     * is 0, so a failed reply is retried on the next resume, while returning from the edit screen
     * after a success does not refetch.
     */
    private int callResume;
    /**
     * Replaced by a new dialog on every selectImage call; the selection handler dismisses it if
     * one exists.
     */
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetForProfileAdapter renderBottomSheetForProfileAdapter;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Matched in onActivityResult for the camera. The gallery path uses the literal 2 both for its
     * permission request and for its result, and the camera permission request uses 1.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Content URI for photoFile from the FileProvider, handed to the camera app as the place to
     * write the photo.
     */
    private Uri fileUri; // file url to store image
    /**
     * Target file while the camera runs; addFile replaces it with the compressed copy.
     */
    private File photoFile;
    /**
     * Subfolder name under the public Pictures directory; onCreate overwrites this default with
     * the app_name string before any file is created.
     */
    private String IMAGE_DIRECTORY_NAME = "NexSubStaff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.director_profile_view_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // On this screen the edit pencil is shown and the toolbar's own profile avatar is hidden.
        editIcon.setVisibility(View.VISIBLE);
        ProfileIcon.setVisibility(View.GONE);
        // Injection has to run before onResume, which calls lorneRelDirectorServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        // USER_ID from preferences; it is read once here, so a change to it needs the activity to
        // be recreated before an upload sends the new value.
        userID = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
        IMAGE_DIRECTORY_NAME = getApplication().getResources().getString(R.string.app_name);//This is the directory in which the pictures will be stored
        uploadCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    /**
     * This method loads the profile data until it has been fetched once
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (callResume == 0) {
            getStaffProfileDetails();
        }
    }

    /**
     * This method helps to fetch staff details
     */
    private void getStaffProfileDetails() {
        // An empty CompanyUserVO is passed and nothing is returned; the profile data reaches this
        // class only through onEvent(DirectorProfileEvent).
        CompanyUserVO companyUserVO = new CompanyUserVO();
        lorneRelDirectorServiceManager.getStaffProfile(companyUserVO);
    }

    /**
     * This method moves to edit the staff profile
     */
    @OnClick(R.id.profile_edit_icon)
    public void onClick() {
        // Uses values kept from the last profile reply. The phone extras hold the raw numbers
        // without country codes, and the email extra is the displayed text, which is "-" when the
        // reply had none. If no reply has arrived yet, the names and phones are sent as null.
        Intent intent = new Intent(getApplicationContext(), LorneRelDirectorProfileEditViewActivity.class);
        intent.putExtra("staffFirstName", staffFirstName);
        intent.putExtra("staffLastName", staffLastName);
        intent.putExtra("staffEmail", staffEmail.getText());
        intent.putExtra("staffHomePhone", homePhoneNumberDisplay);
        intent.putExtra("staffWorkPhone", mobilePhoneNumberDisplay);
        startActivity(intent);
    }

    /**
     * This event is an observer method to observe DirectorProfileEvent events
     *
     * @param directorProfileEvent DirectorProfileEvent
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(DirectorProfileEvent directorProfileEvent) {
        // Does nothing unless the VO is present and its status equals STATUS_SUCCESS; a null
        // status would throw here. Any other reply leaves callResume at 0.
        if (directorProfileEvent.getCompanyUserVO() != null && directorProfileEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            callResume = 1;
            CompanyUserVO companyUserVO = directorProfileEvent.getCompanyUserVO();
            staffFirstName = companyUserVO.getCompanyUserFirstName();
            staffLastName = companyUserVO.getCompanyUserLastName();
            // A null first or last name is joined as the text "null".
            staffName.setText(companyUserVO.getCompanyUserFirstName() + " " + companyUserVO.getCompanyUserLastName());
            staffEmail.setText(companyUserVO.getCompanyUserEmail() != null ? companyUserVO.getCompanyUserEmail() : "-");
            //Set the Home Phone Number to text view
            if (companyUserVO.getCompanyUserHomePhoneNumberDisplay() != null) {
                if (companyUserVO.getCompanyUserHomePhoneNumberDisplay().equals("")) {
                    staffHomePhone.setText("-");
                } else {
                    staffHomePhone.setText(companyUserVO.getCompanyUserHomePhoneNumberCountryCodeDisplay() + " " + companyUserVO.getCompanyUserHomePhoneNumberDisplay());
                }

            } else staffHomePhone.setText("-");
            //Set the Work Phone Number to text view
            if (companyUserVO.getCompanyUserWorkPhoneNumberDisplay() != null) {
                if (companyUserVO.getCompanyUserWorkPhoneNumberDisplay().equals("")) {
                    staffWorkPhone.setText("-");
                } else {
                    staffWorkPhone.setText(companyUserVO.getCompanyUserWorkPhoneNumberCountryCodeDisplay() + " " + companyUserVO.getCompanyUserWorkPhoneNumberDisplay());
                }
            } else staffWorkPhone.setText("-");
            //To pass to edit screen
            this.homePhoneNumberDisplay = companyUserVO.getCompanyUserHomePhoneNumberDisplay() != null ? companyUserVO.getCompanyUserHomePhoneNumberDisplay() : "-";
            this.mobilePhoneNumberDisplay = companyUserVO.getCompanyUserWorkPhoneNumberDisplay() != null ? companyUserVO.getCompanyUserWorkPhoneNumberDisplay() : "-";
            // Network and memory caching are both off, so a new picture stored under the same URL
            // is fetched again; fit() scales the image to the view's measured size.
            if (!LorneRelConnectUtility.isEmpty(companyUserVO.getCompanyUserUrl())) {
                Picasso.get()
                        .load(companyUserVO.getCompanyUserUrl())
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.progress_animation_white)
                        .fit().centerInside()
                        .into(staffProfilePic);
            } else
                staffProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);
        }
    }

    //This method Creates image Bottom sheet dialog

    private void selectImage() {
        // These two labels are compared literally in
        // onEvent(StaffDirectorImageUploadSelectionEvent), so they must be changed in both places
        // together.
        CharSequence[] options = {"Take Photo", "Choose from Gallery"};
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView recyclerView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy addPhotoText = sheetView.findViewById(R.id.sheet_view_title);
        CommonTextMedium cancelText = sheetView.findViewById(R.id.sheet_view_cancel_view);
        addPhotoText.setText("Add Photo");
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Full width, height wrapping the rows, and weight 0.
        recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        // The adapter receives the same option labels and the application context.
        renderBottomSheetForProfileAdapter = new RenderBottomSheetForProfileAdapter(options, getApplicationContext());
        recyclerView.setAdapter(renderBottomSheetForProfileAdapter);
    }

    /**
     * This event is an observer method to observe StaffDirectorImageUploadSelectionEvent events
     *
     * @param directorImageUploadSelectionEvent StaffDirectorImageUploadSelectionEvent
     */


    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(StaffDirectorImageUploadSelectionEvent directorImageUploadSelectionEvent) {
        // The sheet is closed first, whichever option was picked.
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
        }
        if (directorImageUploadSelectionEvent.getOption().equals("Take Photo")) {
            // The camera branch only runs on API 23 or higher; on lower versions choosing Take
            // Photo does nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                // Needs both CAMERA and WRITE_EXTERNAL_STORAGE; without them it requests both with
                // code 1, and the user must choose the option again after granting.
                if (checkCameraPermission()) {
                    Intent manegerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // create a file to save the image
                    photoFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);

                    // The authority string must match the provider declared for the app, or
                    // getUriForFile throws.
                    fileUri = photoFile != null ? FileProvider.getUriForFile(this, "com.lornerel.connect.provider", photoFile) : null;

                    // set the image file name
                    manegerIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                    // Lets the camera app read the content URI it was handed.
                    manegerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // start the image capture Intent
                    startActivityForResult(manegerIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

                } else {
                    requestPermission();
                }
            }
        } else if (directorImageUploadSelectionEvent.getOption().equals("Choose from Gallery")) {
            // Without read access it requests read and write storage with code 2 and stops; the
            // picker opens on a later choice once access is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,

                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The chooser result comes back with request code 2, which onActivityResult checks
                // for the gallery path.
                startActivityForResult(Intent.createChooser(intent, "Complete action using"), 2);

            }
        }
    }

    /**
     * To check the camera permission
     *
     * @return boolean
     */
    private boolean checkCameraPermission() {
        // Returns true only when both the camera and the external storage write permission are
        // granted.
        int result = ContextCompat.checkSelfPermission(LorneRelDirectorProfileViewActivity.this, Manifest.permission.CAMERA);
        int result1 = ContextCompat.checkSelfPermission(LorneRelDirectorProfileViewActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests App permission
     */
    private void requestPermission() {
        //And finally ask for the permission
        ActivityCompat.requestPermissions(LorneRelDirectorProfileViewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /*
     * Creating the file to store the image
     */

    public File getOutputMediaFile(int type) {

        //External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the folder is missing and cannot be made, logging under the folder
            // name as tag.
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        //Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Only the path is built, not the file; the name has one-second resolution in the form
        // IMG_yyyyMMdd_HHmmss.jpg.
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    public Uri getOutputMediaFileUri(int type) {
        // Wraps the path from getOutputMediaFile as a content URI under the same authority used
        // for the camera.
        return FileProvider.getUriForFile(this, "com.lornerel.connect.provider", getOutputMediaFile(type));
    }

    /**
     * Receiving activity result method will be called after closing the camera or the gallery
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // if the result is capturing Image
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // On success the camera has written into photoFile, which is compressed and uploaded.
            // A cancel is silent, and any other result code posts a failure alert on the event
            // bus.
            if (resultCode == RESULT_OK) {
                if (this.photoFile != null) {
                    this.addFile(LorneRelConnectImageUtils.compressImage(this.photoFile.toString(), this));
                }
            } else if (resultCode != RESULT_CANCELED) {
                EventBus.getDefault().post(new DisplayAppAlertEvent("Sorry! Failed to capture image", null, false, LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), null));
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Turns the picked content URI into a file path through the MediaStore DATA column. If
            // the cursor is null or empty, or lacks that column, imagePath stays null and nothing
            // is uploaded.
            Uri uri = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePath, null, null, null);
            String imagePath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePath[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    imagePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            if (imagePath != null) {
                File imageFile = new File(imagePath);
                this.addFile(LorneRelConnectImageUtils.compressImage(imageFile.toString(), this));
            }
        }
    }

    /**
     * Once the image is selected from the gallery or captured with the camera, it is uploaded as the profile picture
     *
     * @param file file to be added
     */
    private void addFile(File file) {
        // Shows progress while the upload runs; the upload reply handler hides it again.
        if (progressBarLayout != null && dotProgressBar != null) {
            progressBarLayout.setVisibility(View.VISIBLE);
            dotProgressBar.setVisibility(View.VISIBLE);
        }
        // From here photoFile is the compressed copy, and that copy is both encoded and uploaded.
        this.photoFile = file;
        // The cache is written before the request is sent, so it holds the image even if the
        // upload later fails.
        convertFileToByte(this.photoFile);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), photoFile);

        // Form field "image" carries the file under its own name; the user id goes in a separate
        // text/plain part.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", photoFile.getName(), requestFile);

        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(this.userID));
        lorneRelDirectorServiceManager.updateStaffProfilePicture(body, id);
    }

    /**
     * This method encodes the file as a Base64 string and caches it
     *
     * @param file file to be converted
     */
    private void convertFileToByte(File file) {
        // decodeFile gives null for a file it cannot decode, so the file must be a readable image
        // for compress to succeed.
        Bitmap bitMap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Re-encodes the decoded bitmap as JPEG at quality 100, so the cached text is the
        // re-encoded image rather than the file's original bytes.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteFormat = byteArrayOutputStream.toByteArray();
        staffImageEncodedAsString = Base64.encodeToString(byteFormat, Base64.DEFAULT);
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("IMAGE_CACHE", staffImageEncodedAsString);
    }

    /**
     * Reverse of convertFileToByte: when IMAGE_CACHE holds a value, decodes it and shows it in
     * staffProfilePic.
     */
    private void convertByteToFile() {
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("IMAGE_CACHE") != null) {
            // Flag 0 is Base64.DEFAULT, the same flag used for encoding.
            byte[] bytes = Base64.decode(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("IMAGE_CACHE"), 0);
            Bitmap imageBitMap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            staffProfilePic.setImageBitmap(imageBitMap);
        }
    }

    /**
     * This event is an observer method to observe UpdateStaffOrSubProfileImageUploadEvent events
     *
     * @param updateStaffOrSubProfileImageUploadEvent UpdateStaffOrSubProfileImageUploadEvent
     */
    @Subscribe
    public void onEvent(UpdateStaffOrSubProfileImageUploadEvent updateStaffOrSubProfileImageUploadEvent) {
        // Progress is hidden before any other check, so a reply without a VO still clears it.
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.GONE);
            dotProgressBar.setVisibility(View.GONE);
        }
        // A reply without a VO posts nothing and leaves the picture unchanged.
        if (updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO() == null) {
            return;
        }
        // Success posts the success message and any other status posts the error message, each
        // with the same status and flag values.
        if (updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getSuccessMessage(), updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getStatus(), true, false));
        } else
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getErrorMessage(), updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getStatus(), true, false));
        if (updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO() != null) {
            if (!LorneRelConnectUtility.isEmpty(updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getCompanyUserUrl())) {
                // Runs whatever the status was; only a non-empty URL matters. The URL is saved
                // under USER_PROFILE_IMAGE and loaded with caching off, so the new image shows
                // even when the URL is unchanged.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_PROFILE_IMAGE", updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getCompanyUserUrl());
                Picasso.get()
                        .load(updateStaffOrSubProfileImageUploadEvent.getCompanyUserVO().getCompanyUserUrl())
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.progress_animation_white)
                        .fit().centerInside()
                        .into(staffProfilePic);
            } else
                staffProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);

        }
    }
}
