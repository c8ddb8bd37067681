package com.lornerel.connect.view.activities;

import android.annotation.SuppressLint;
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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubUserAgeGroupVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.DisplayAppAlertEvent;
import com.lornerel.connect.view.event.GetStaffProfileEvent;
import com.lornerel.connect.view.event.StaffDirectorImageUploadSelectionEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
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

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.lornerel.connect.common.constants.LorneRelConnectResponseConstants.STATUS_FAILURE;
import static com.lornerel.connect.common.constants.LorneRelConnectResponseConstants.STATUS_SUCCESS;
import static com.lornerel.connect.utility.LorneRelConnectImageUtils.compressImage;
import static com.lornerel.connect.utility.LorneRelConnectUtility.isEmpty;

/**
 * This screen shows the staff profile loaded through the event bus, lets the user replace the
 * profile picture from the camera or gallery, and marks the saved home location on a map.
 */
public class LorneRelStaffProfileViewActivity extends EventedBasedAppCompatActivity implements OnMapReadyCallback
{

	//Controls of the Layout XML

	@Inject
	LorneRelStaffServiceManager nexSubStaffServiceManager;

	@BindView(R.id.sub_age_group)
	CommonTextMedium				subAgeGroupView;

	@BindView(R.id.sub_assignment_radius)
	CommonTextMedium				subAssignmentRadiusView;

	@BindView(R.id.sub_ece_units)
	CommonTextMedium				subEceUnits;

	@BindView(R.id.sub_email)
	CommonTextMedium				subEmail;

	@BindView(R.id.sub_home_mobile)
	CommonTextMedium				subHomeMobileView;

	@BindView(R.id.sub_name)
	CommonTextHeavy					subName;

	@BindView(R.id.sub_pay_per_hour)
	CommonTextMedium				subPayPerHourView;

	@BindView(R.id.sub_position)
	CommonTextMedium				subPositionView;

	@BindView(R.id.sub_profile_pic)
	CircleImageView					subProfilePic;

	@BindView(R.id.sub_qualification)
	CommonTextMedium				subQualificationView;

	@BindView(R.id.sub_work_mobile)
	CommonTextMedium				subWorkMobileView;

	@BindView(R.id.app_toolbar_custom_title)
	Toolbar							drawerToolbar;

	@BindView(R.id.toolbar_profile_icon)
	CircleImageView					ProfileIcon;

	@BindView(R.id.divider_line)
	LinearLayoutCompat				dividerLine;

	@BindView(R.id.home_txt_hint)
	CommonTextLight					homeTxtHint;

	@BindView(R.id.mobile_txt_hint)
	CommonTextLight					mobileTxtHint;

	@BindView(R.id.map_edit_icon)
	LinearLayoutCompat				mapEditIcon;

	@BindView(R.id.profile_edit_icon)
	ImageView						profileEditIcon;

	@BindView(R.id.uploadCameraIcon)
	ImageView						uploadCameraIcon;

	private Long					subLocationId;
	private String					subLatitude;
	private String					subLongitude;

	RenderBottomSheetForProfileAdapter renderBottomSheetForProfileAdapter;

	BottomSheetDialog bottomSheetDialog;

	private StringBuilder ageGroupBuilder = new StringBuilder();

	/** Camera Image Code  Declarations Begins **/

	private final static int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;

	private Uri fileUri;
	private File photoFile;
	private String IMAGE_DIRECTORY_NAME = "NexSubStaff";

	private long userID;
	private String staffImageEncodedAsString;

	private GoogleMap mMap;
	private LatLng subLocation;

	private SupportMapFragment mapFragment;
	private String subHomePhone;
	private String subHomePhoneCountryCode;
	private String subWorkPhone;
	private String subWorkPhoneCountryCode;

	private int callResume;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.staff_profile_view_layout);

		ButterKnife.bind(this);

		setSupportActionBar(drawerToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ProfileIcon.setVisibility(View.GONE);
		profileEditIcon.setVisibility(View.VISIBLE);

		// Injection must happen in onCreate because onResume uses nexSubStaffServiceManager.
		LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

		mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);

		/** User ID **/
		userID = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
		// This replaces the default directory name with the app name before any capture builds a
		// path.
		IMAGE_DIRECTORY_NAME = getApplication().getResources().getString(R.string.app_name);

		uploadCameraIcon.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				selectImage();

			}
		});

		mapEditIcon.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				// If no location has loaded yet, these extras are passed as null.
				Intent intent = new Intent(getApplicationContext(), LorneRelConnectLocationAddEditActivity.class);
				intent.putExtra("subLatitude",subLatitude);
				intent.putExtra("subLongitude",subLongitude);
				intent.putExtra("subLocationId",subLocationId);
				intent.putExtra("isFromSignUpPage",false);
				intent.putExtra("isStaffProfileEditLocation",true);
				startActivity(intent);

			}
		});

		profileEditIcon.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), LorneRelStaffEditProfileActivity.class);
				startActivity(intent);

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// callResume stays 0 until the first successful profile event, so the profile is requested
		// on every resume until one load succeeds. After that, returning from the edit screens
		// does not fetch it again.
		if(callResume == 0)
			getSubProfileDetails();

	}

	private void getSubProfileDetails() {

		// An empty request object is sent. The result arrives through
		// onEvent(GetStaffProfileEvent).
		SubUserVO subUserVO = new SubUserVO();

		nexSubStaffServiceManager.getSubProfile(subUserVO);

	}

	@Subscribe
	public void onEvent(GetStaffProfileEvent profileEvent) {
		// On a non-success status the message is forwarded for display and the views keep their
		// previous content.
		if (!profileEvent.getSubUserVO().getStatus().equals(STATUS_SUCCESS.getValue())) {
			EventBus.getDefault().post(new SuccessFailureErrorEvent(profileEvent.getSubUserVO().getErrorMessage(), profileEvent.getSubUserVO().getStatus(), false, false,false));
		} else {

			// Setting this stops later onResume calls from requesting the profile again.
			callResume = 1;

			// Both caches are bypassed so the picture is fetched again each time. A server image
			// replaced at the same URL still shows its new content.
			if(!isEmpty(profileEvent.getSubUserVO().getSubUserUrl()))
				Picasso.get()
						.load(profileEvent.getSubUserVO().getSubUserUrl())
						.networkPolicy(NetworkPolicy.NO_CACHE)
						.memoryPolicy(MemoryPolicy.NO_CACHE)
						.placeholder(R.drawable.progress_animation_white)
						.fit()
						.centerInside()
						.into(subProfilePic);
			else
				subProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);

			// The divider is hidden first and shown again below only when both phone strings are
			// non-empty.
			dividerLine.setVisibility(View.GONE);

			subName.setText(profileEvent.getSubUserVO().getSubUserFirstName()+" "+profileEvent.getSubUserVO().getSubUserLastName());
			subEmail.setText(!isEmpty(profileEvent.getSubUserVO().getSubUserEmail())?profileEvent.getSubUserVO().getSubUserEmail():"-");

			/** Start FOR HOME PHONE**/
			if(!isEmpty(profileEvent.getSubUserVO().getSubUserHomePhoneNumberDisplay())) {

				subHomePhoneCountryCode = (!isEmpty(profileEvent.getSubUserVO().getSubUserHomePhoneNumberCountryCodeDisplay())) ? profileEvent.getSubUserVO().getSubUserHomePhoneNumberCountryCodeDisplay() : "";

				// With code "+1" and number "555 0100" this gives "+1 555 0100". An empty code
				// leaves a leading space, giving " 555 0100".
				subHomePhone = subHomePhoneCountryCode + " " + profileEvent.getSubUserVO().getSubUserHomePhoneNumberDisplay();

				subHomeMobileView.setVisibility(View.VISIBLE);
				subHomeMobileView.setText(subHomePhone);
				homeTxtHint.setVisibility(View.VISIBLE);
			}else{
				subHomeMobileView.setVisibility(View.GONE);
				homeTxtHint.setVisibility(View.GONE);
			}
			/** End FOR HOME PHONE**/


			/** Start FOR WORK PHONE**/
			if(!isEmpty(profileEvent.getSubUserVO().getSubUserWorkPhoneNumberDisplay())) {

				subWorkPhoneCountryCode = (!isEmpty(profileEvent.getSubUserVO().getSubUserWorkPhoneNumberCountryCodeDisplay())) ? profileEvent.getSubUserVO().getSubUserWorkPhoneNumberCountryCodeDisplay() : "";

				subWorkPhone = subWorkPhoneCountryCode +" "+profileEvent.getSubUserVO().getSubUserWorkPhoneNumberDisplay();

				subWorkMobileView.setVisibility(View.VISIBLE);
				subWorkMobileView.setText(subWorkPhone);
				mobileTxtHint.setVisibility(View.VISIBLE);

			}else{
				subWorkMobileView.setVisibility(View.GONE);
				mobileTxtHint.setVisibility(View.GONE);
			}
			/** End FOR WORK PHONE**/

			if(!isEmpty(subHomePhone) && !isEmpty(subWorkPhone))
				dividerLine.setVisibility(View.VISIBLE);

			subQualificationView.setText(!isEmpty(profileEvent.getSubUserVO().getSubUserEducation())?profileEvent.getSubUserVO().getSubUserEducation():"-");
			subPositionView.setText(!isEmpty(profileEvent.getSubUserVO().getPositionVO().getPositionDisplayName())?profileEvent.getSubUserVO().getPositionVO().getPositionDisplayName():"-");

			/** Age Groups **/

			if(profileEvent.getSubUserVO().getSubAgeGroupVOS() != null && profileEvent.getSubUserVO().getSubAgeGroupVOS().size()>0){

				// The builder is rebuilt on each event so repeated profile loads do not append to
				// earlier text.
				ageGroupBuilder = new StringBuilder();

				for (SubUserAgeGroupVO ageGroupVO : profileEvent.getSubUserVO().getSubAgeGroupVOS()){
					ageGroupBuilder.append(ageGroupVO.getAgeGroup().getAgeGroupDisplayName()).append(",");
				}

				// This drops the trailing comma. For example, "Infant,Toddler," becomes
				// "Infant,Toddler". It is only reached when the list is non-empty, so the length
				// is at least 1.
				subAgeGroupView.setText(ageGroupBuilder.substring(0,ageGroupBuilder.length()-1));

			}else{

				subAgeGroupView.setText("-");

			}

			/** Pay Per Hour **/
			String payPerHour = String.format("%.2f", profileEvent.getSubUserVO().getSubPayPerHour());

			subPayPerHourView.setText(payPerHour != null? payPerHour : "-");

			/** Assignment Radius **/
			String radius = Double.toString(profileEvent.getSubUserVO().getSubUserLocationRadius());

			subAssignmentRadiusView.setText(radius != null?radius+" Miles":"-");

			/** ECE units **/
			if(profileEvent.getSubUserVO().getEceUnits() > 0)
				subEceUnits.setText(profileEvent.getSubUserVO().getEceUnits()+" Units");


			// The map is requested only when both coordinates are present. subLocation must be set
			// before getMapAsync, because onMapReady reads it.
			if(profileEvent.getSubUserVO().getSubUserLocationVO() != null && profileEvent.getSubUserVO().getSubUserLocationVO().getLatitude() != null && profileEvent.getSubUserVO().getSubUserLocationVO().getLongitude() != null)
			{

				subLatitude = profileEvent.getSubUserVO().getSubUserLocationVO().getLatitude();
				subLongitude = profileEvent.getSubUserVO().getSubUserLocationVO().getLongitude();

				// Double.valueOf throws NumberFormatException if either coordinate string is not
				// numeric.
				subLocation = new LatLng(Double.valueOf(profileEvent.getSubUserVO().getSubUserLocationVO().getLatitude()),Double.valueOf(profileEvent.getSubUserVO().getSubUserLocationVO().getLongitude()));
				mapFragment.getMapAsync(this);
			}

			// The location id is kept even when coordinates are missing, so the location editor
			// can still receive it.
			if(profileEvent.getSubUserVO().getSubUserLocationVO() != null)
				subLocationId = profileEvent.getSubUserVO().getSubUserLocationVO().getLocationId();


		}
	}

	private void selectImage() {
		/** Show Bottom Sheet for Choose Profile image modes **/

		final CharSequence[] options = {"Take Photo", "Choose from Gallery"};

		bottomSheetDialog = new BottomSheetDialog(this);
		@SuppressLint("InflateParams") final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
		final RecyclerView recyclerView = sheetView.findViewById(R.id.bottom_sheet_list_view);

		final CommonTextHeavy sheetTitle = sheetView.findViewById(R.id.sheet_view_title);
		final CommonTextMedium sheetCancelView = sheetView.findViewById(R.id.sheet_view_cancel_view);
		sheetTitle.setText("Add Photo");
		bottomSheetDialog.setContentView(sheetView);
		bottomSheetDialog.show();
		sheetCancelView.setOnClickListener(v -> bottomSheetDialog.dismiss());

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));

		// The option labels passed here are the same strings compared in
		// onEvent(StaffDirectorImageUploadSelectionEvent).
		renderBottomSheetForProfileAdapter = new RenderBottomSheetForProfileAdapter(options,getApplicationContext());
		recyclerView.setAdapter(renderBottomSheetForProfileAdapter);

	}

	@Subscribe
	public void onEvent(StaffDirectorImageUploadSelectionEvent imgeUploadEvent)
	{

		// The sheet is closed before any camera or gallery screen opens.
		if(bottomSheetDialog != null)
			bottomSheetDialog.dismiss();

		// These labels must match the strings in the options array built in selectImage exactly,
		// or neither branch runs.
		if (imgeUploadEvent.getOption().equals("Take Photo"))
		{

			// On API levels below 23, choosing Take Photo does nothing.
			if(Build.VERSION.SDK_INT >= 23){

				if(checkCameraPermission()) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

					photoFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
					fileUri = photoFile != null ? FileProvider.getUriForFile(this,"com.lornerel.connect.provider",photoFile) : null;

					// With EXTRA_OUTPUT the camera writes the full image to the given URI instead
					// of returning a thumbnail in the result Intent. This is why onActivityResult
					// reads photoFile rather than data.
					intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);

					// start the image capture Intent
					intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					// Code 100 is matched by CAMERA_CAPTURE_IMAGE_REQUEST_CODE in
					// onActivityResult.
					startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
				}else{
					requestPermission();
				}

			}


		}
		else if (imgeUploadEvent.getOption().equals("Choose from Gallery"))
		{
			if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				// Request code 2 is used both for this permission request and for the gallery
				// pick, which onActivityResult matches by the same value.
				ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
			}
			else
			{
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, "Complete action using"), 2);
			}

		}

	}

	private boolean checkCameraPermission(){
		int result = ContextCompat.checkSelfPermission(this, CAMERA);
		int forStorage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
		return result == PackageManager.PERMISSION_GRANTED && forStorage == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission(){
		ActivityCompat.requestPermissions(this, new String[]{CAMERA,WRITE_EXTERNAL_STORAGE},1);
	}

	public File getOutputMediaFile(int type) {

		// External sdcard location
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				IMAGE_DIRECTORY_NAME);

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			// When the directory cannot be created this returns null. onActivityResult skips
			// compression and upload when photoFile is null.
			if (!mediaStorageDir.mkdirs()) {
				Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
						+ IMAGE_DIRECTORY_NAME + " directory");
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.getDefault()).format(new Date());

		// Names follow IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second get the
		// same file name.
		return new File(mediaStorageDir.getPath() + File.separator
				+ "IMG" + "_" + timeStamp + ".jpg");

	}

	public Uri getOutputMediaFileUri(int type){
		// The authority string must match the authority of a FileProvider declared by the app, or
		// getUriForFile throws IllegalArgumentException.
		return FileProvider.getUriForFile(this,"com.lornerel.connect.provider",getOutputMediaFile(type));
	}

	/**
	 * Handles the result of the camera capture and the gallery pick
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {

			if (resultCode == RESULT_OK){
				if(photoFile != null){

					File compressedImage = compressImage(photoFile.toString(),this);

					addFile(compressedImage);
				}


			} else if (resultCode == RESULT_CANCELED) {

				// user cancelled Image capture


			} else {
				// failed to capture image
				EventBus.getDefault().post(new DisplayAppAlertEvent("Sorry! Failed to capture image",null,false,STATUS_FAILURE.getValue(),null));

			}
		}

		else if (requestCode == 2 && resultCode == RESULT_OK) {

			// The picked image's file path is read from the DATA column and compressed like a
			// camera capture.
			Uri selectedImageUri = data.getData();

			String[] filePathColumn = { MediaStore.MediaColumns.DATA };

			Cursor cursor = getContentResolver().query(selectedImageUri,
					filePathColumn, null, null, null);
			String imgDecodableString = null;
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				// Move to first row
				if (cursor.moveToFirst() && columnIndex >= 0) {
					imgDecodableString = cursor.getString(columnIndex);
				}
				cursor.close();
			}

			if (imgDecodableString != null) {
				File galleryImage = new File(imgDecodableString);

				File compressedImage = compressImage(galleryImage.toString(),this);

				addFile(compressedImage);
			}


		}

	}

	private void addFile(File imageToBeCompressed){

		//show progress
		if(progressBarLayout != null && dotProgressBar != null){
			// The progress views are hidden again in
			// onEvent(UpdateStaffOrSubProfileImageUploadEvent).
			progressBarLayout.setVisibility(View.VISIBLE);
			dotProgressBar.setVisibility(View.VISIBLE);
		}

		// photoFile is replaced by the compressed file, so it no longer points at the camera
		// output.
		photoFile = imageToBeCompressed;

		convertFileToByte(imageToBeCompressed);

		RequestBody requestBodyForImage = RequestBody.create(MediaType.parse("image*//*"), imageToBeCompressed);
		// The server receives the image under the form field name "image", and the user id is sent
		// as a separate text/plain part.
		MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", imageToBeCompressed.getName(), requestBodyForImage);

		RequestBody requestForUserId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userID));

		nexSubStaffServiceManager.updateSubProfilePicture(imagePart, requestForUserId);

	}

	private void convertFileToByte(File compressedImage){
		/** Convert the Bitmap to byte array **/
		Bitmap bitmap = BitmapFactory.decodeFile(compressedImage.getAbsolutePath());

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// The bitmap is re-encoded at full JPEG quality, so the cached string can be larger than
		// the compressed file.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();

		/** Converting the Byte array to string **/

		staffImageEncodedAsString = Base64.encodeToString(byteArray , Base64.DEFAULT);

		// The cache is written before the upload result is known, so IMAGE_CACHE holds the picked
		// image even if the upload fails.
		LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("IMAGE_CACHE",staffImageEncodedAsString);

	}

	private void convertByteToFile(){
		if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("IMAGE_CACHE") != null){
			/** Decode the string to byte array **/
			byte[] decodedByteArray = Base64.decode(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("IMAGE_CACHE"), Base64.DEFAULT);

			Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);

			subProfilePic.setImageBitmap(decodedBitmap);
		}

	}

	@Subscribe
	public void onEvent(UpdateStaffOrSubProfileImageUploadEvent uploadEvent){
		if(progressBarLayout != null){
			progressBarLayout.setVisibility(View.GONE);
			dotProgressBar.setVisibility(View.GONE);
		}
		if (uploadEvent.getSubUserVO() == null) {
			return;
		}

		// A failed upload leaves the current picture in place.
		if (!uploadEvent.getSubUserVO().getStatus().equals(STATUS_SUCCESS.getValue())) {
			EventBus.getDefault().post(new SuccessFailureErrorEvent(uploadEvent.getSubUserVO().getErrorMessage(), uploadEvent.getSubUserVO().getStatus(), false, false,false));
		} else {

			EventBus.getDefault().post(new SuccessFailureErrorEvent(uploadEvent.getSubUserVO().getSuccessMessage(),uploadEvent.getSubUserVO().getStatus(),false,false,false));

			if(uploadEvent.getSubUserVO() != null)
			{
				if(!isEmpty(uploadEvent.getSubUserVO().getSubUserUrl()))
				{
					// The URL is stored under USER_PROFILE_IMAGE only when the server returns a
					// non-empty one.
					LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_PROFILE_IMAGE",uploadEvent.getSubUserVO().getSubUserUrl());

					// This uses the same no-cache load as the profile screen so the new picture
					// appears immediately.
					Picasso.get()
							.load(uploadEvent.getSubUserVO().getSubUserUrl())
							.networkPolicy(NetworkPolicy.NO_CACHE)
							.memoryPolicy(MemoryPolicy.NO_CACHE)
							.placeholder(R.drawable.progress_animation_white)
							.fit()
							.centerInside()
							.into(subProfilePic);
				}else
					subProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);
			}

		}

	}

	@Override
	public void onMapReady(GoogleMap googleMap) {

		mMap = googleMap;

		mMap.addMarker(new MarkerOptions()
				.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_home))
				.position(subLocation));

		// Zoom level 10 is centred on the saved home location.
		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(subLocation, 10));

	}

}
