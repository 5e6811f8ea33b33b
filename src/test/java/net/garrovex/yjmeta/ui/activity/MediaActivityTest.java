/*
 * Drives the camera, crop, image select, video select, preview and register screens under
 * Robolectric. The test class itself is every listener, so each report lands in reported. A bare
 * BaseActivity subclass starts each screen. open picks up the intent the host started for a
 * result, builds that screen with it, and captures the system intent the screen started in turn.
 * answer feeds a result to the screen, then relays the screen's own result code and intent to the
 * host. That two-hop relay is how the listener gets reached.
 */
package net.garrovex.yjmeta.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.*;
import app.task.DetachTarget;
import app.task.StringArgTarget;
import com.hjq.base.BaseActivity;
import net.garrovex.yjmeta.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;

/** The media and register screens, started through their closures from a BaseActivity (the test is their listener). */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest implements CameraActivity.OnCameraListener, ImageCropActivity.OnCropListener,
        ImageSelectActivity.OnImageSelectListener, VideoSelectActivity.OnVideoSelectListener, RegisterActivity.OnRegisterListener {

    /**
     * Layout 0 and empty hooks: the host only has to be a set-up BaseActivity that can start
     * screens for results.
     */
    public static class Host extends BaseActivity {
        @Override protected int getLayoutId() { return 0; }
        @Override protected void initView() {}
        @Override protected void initData() {}
    }

    /**
     * Every listener report, in arrival order. A cancel is recorded as the string cancel.
     */
    private final List<Object> reported = new ArrayList<>();
    private Host host;
    /**
     * The intent the host started for a result. opened is the screen built from it, and system is
     * the intent that screen started, such as the capture or picker request.
     */
    private Intent screen;
    private Activity opened;
    private Intent system;

    @Override public void onSelected(File file) { reported.add(file); }
    @Override public void onSelected(List<String> data) { reported.addAll(data); }
    @Override public void onSucceed(File file) { reported.add(file); }
    @Override public void onSucceed(String phone, String password) { reported.add(phone + "/" + password); }
    @Override public void onCancel() { reported.add("cancel"); }

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private void open(Class<? extends Activity> type) {
        // Idles first, so a start posted to the main looper, as after a permission grant, has been
        // issued.
        ShadowLooper.idleMainLooper();
        screen = shadowOf(host).getNextStartedActivityForResult().intent;
        opened = Robolectric.buildActivity(type, screen).setup().get();
        system = shadowOf(opened).getNextStartedActivityForResult().intent;
    }

    private void answer(int code, Intent data) {
        shadowOf(opened).receiveResult(system, code, data);
        // Whatever result the screen set while handling the system answer is handed to the host as
        // if the screen had finished.
        shadowOf(host).receiveResult(screen, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void cameraAsksForThePermissionThenReportsThePhoto() throws Exception {
        CameraActivity.Companion.start(host, false, this);
        ShadowLooper.idleMainLooper();
        // Without the camera permission, the start first asks for it instead of opening the camera
        // screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PackageManager.PERMISSION_GRANTED. Delivering it to the host lets the pending start
        // go on.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        open(CameraActivity.class);
        assertEquals("android.media.action.IMAGE_CAPTURE", system.getAction());
        // The screen names the photo's path in its file extra. The file is created there before
        // the OK answer, which has no data, and that same File is reported.
        File photo = (File) screen.getSerializableExtra("file");
        assertTrue(photo.createNewFile());
        answer(Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(photo), reported);
    }

    @Test
    public void imageSelectReportsUpToTheMaximum() {
        // With a maximum of 2 the picker allows multiple images.
        ImageSelectActivity.Companion.start(host, 2, this);
        open(ImageSelectActivity.class);
        assertEquals("image/*", system.getType());
        assertTrue(system.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData clip = ClipData.newRawUri(null, Uri.parse("content://m/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://m/2")));
        clip.addItem(new ClipData.Item(Uri.parse("content://m/3")));
        Intent data = new Intent();
        data.setClipData(clip);
        // Three URIs come back but only the first two are reported, in clip order.
        answer(Activity.RESULT_OK, data);
        assertEquals(Arrays.asList("content://m/1", "content://m/2"), reported);
    }

    @Test
    public void videoSelectOfOneReportsThePickOrTheCancel() {
        VideoSelectActivity.Companion.start(host, 1, this);
        open(VideoSelectActivity.class);
        assertEquals(Intent.ACTION_GET_CONTENT + " video/* false", system.getAction() + " " + system.getType() + " " + system.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // A single pick comes back as the intent's data, not as clip data.
        answer(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://v/1")));
        VideoSelectActivity.Companion.start(host, 1, this);
        open(VideoSelectActivity.class);
        // A cancelled pick reaches onCancel, recorded after the earlier URI.
        answer(Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("content://v/1", "cancel"), reported);
    }

    @Test
    public void imageCropReportsTheCroppedFile() throws Exception {
        ImageCropActivity.Companion.start(host, new File(host.getFilesDir(), "in.jpg"), 16, 9, this);
        open(ImageCropActivity.class);
        // The 16 and 9 passed to start arrive as the crop intent's aspectX and aspectY.
        assertEquals("com.android.camera.action.CROP 16:9", system.getAction() + " " + system.getIntExtra("aspectX", 0) + ":" + system.getIntExtra("aspectY", 0));
        // The output path comes from the screen's out extra. Once it exists and the answer is OK,
        // that File is what onSucceed receives.
        File out = (File) screen.getSerializableExtra("out");
        assertTrue(out.createNewFile());
        answer(Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(out), reported);
    }

    @Test
    public void imagePreviewShowsTheImagesFromTheIndex() {
        ImagePreviewActivity.Companion.start(host, Arrays.asList("a.png", "b.png", "c.png"), 1);
        // Preview starts as a plain activity, not for a result, and reports nothing back.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The pager is the content view's first child. Three paths give three pages, and index 1
        // selects the second.
        ViewPager2 pager = (ViewPager2) preview.getContentView().getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void registerNeedsMatchingPasswordsThenReports() {
        RegisterActivity.Companion.start(host, "13800000000", "secret", this);
        screen = shadowOf(host).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, screen).setup().get();
        RegisterActivityBinding binding = register.getViewBinding();
        binding.etRegisterCode.setText("1234");
        // The confirmation differs from the password passed to start, so commit is refused with
        // the register_password_error toast.
        binding.etRegisterPassword2.setText("other");
        binding.btnRegisterCommit.performClick();
        assertEquals(register.getString(R.string.register_password_error), ShadowToast.getTextOfLatestToast());
        // Once the two match, commit finishes the screen. Its result reports the phone and
        // password that were passed to start.
        binding.etRegisterPassword2.setText("secret");
        binding.btnRegisterCommit.performClick();
        assertTrue(register.isFinishing());
        // Register starts no system intent, so its result goes straight back to the host.
        shadowOf(host).receiveResult(screen, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(Arrays.asList("13800000000/secret"), reported);
    }

    @Test
    public void bindingsInflateTheirLayoutsAndTargetsRunTheirClosures() throws Exception {
        for (Class<?> type : new Class<?>[]{CopyActivityBinding.class, CopyDialogBinding.class, CopyFragmentBinding.class,
                GuideActivityBinding.class, StatusActivityBinding.class, StatusFragmentBinding.class,
                WidgetPlayerViewBinding.class, SafeDialogBinding.class, InputDialogBinding.class,
                SettingActivityOldBinding.class, AlbumItemBinding.class, FindFragmentBinding.class}) {
            // Each binding is inflated through its static inflate(LayoutInflater), called by
            // reflection. A non-null root shows its layout inflated.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(host));
            assertTrue(type.getName(), binding.getRoot() != null);
        }
        // handleString returns its argument unchanged, and detach only has to run without
        // throwing.
        assertEquals("text", StringArgTarget.Companion.handleString("text"));
        new DetachTarget().detach();
    }
}
