package com.cyletix.poe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletix.poe.databinding.ActivityLoadBinding;
import com.cyletix.poe.databinding.ActivityMainBinding;
import com.cyletix.poe.databinding.AdapterSideBarBinding;
import com.cyletix.poe.databinding.BarPoemAudioBinding;
import com.cyletix.poe.databinding.BarPoemDetailBinding;
import com.cyletix.poe.databinding.CommonFgListBinding;
import com.cyletix.poe.databinding.ContentLoadBinding;
import com.cyletix.poe.databinding.FgClassicHomeBinding;
import com.cyletix.poe.databinding.FgClassicpoemsAuthorBinding;
import com.cyletix.poe.databinding.FgExtensionBinding;
import com.cyletix.poe.databinding.FgPeotryFavBinding;
import com.cyletix.poe.databinding.FgPeotryPoemsBinding;
import com.cyletix.poe.databinding.FgPeotryRecoBinding;
import com.cyletix.poe.databinding.HeaderSjBinding;
import com.cyletix.poe.databinding.HeaderSjCommentBinding;
import com.cyletix.poe.databinding.ItemAudioCommentBinding;
import com.cyletix.poe.databinding.ItemCashoutBinding;
import com.cyletix.poe.databinding.ItemHorizonalListBinding;
import com.cyletix.poe.databinding.ItemNote1Binding;
import com.cyletix.poe.databinding.ItemNoteBinding;
import com.cyletix.poe.databinding.ItemPeotryRecoBinding;
import com.cyletix.poe.databinding.ItemPeotryRecoTopBinding;
import com.cyletix.poe.databinding.ItemPoeCommentBinding;
import com.cyletix.poe.databinding.ItemPoeCommentDetailBinding;
import com.cyletix.poe.databinding.ItemPoemsBinding;
import com.cyletix.poe.databinding.ItemPoetryCategoryBinding;
import com.cyletix.poe.databinding.ItemPoetryCategoryGridBinding;
import com.cyletix.poe.databinding.ItemRanklistLikeBinding;
import com.cyletix.poe.databinding.ItemRanklistLovewriteBinding;
import com.cyletix.poe.databinding.ItemRanklistWonderfulBinding;
import com.cyletix.poe.databinding.ItemScrollgridBinding;
import com.cyletix.poe.databinding.ItemScrollgridCashoutBinding;
import com.cyletix.poe.databinding.ItemSearchTagBinding;
import com.cyletix.poe.databinding.ItemSjBinding;
import com.cyletix.poe.databinding.ItemSjContentBinding;
import com.cyletix.poe.databinding.ItemSjRewardBinding;
import com.cyletix.poe.databinding.ItemSystemFontBinding;
import com.cyletix.poe.databinding.ItemSystemSettingBackgroudHorizonalListBinding;
import com.cyletix.poe.databinding.ItemUmsgComBinding;
import com.cyletix.poe.databinding.ItemUmsgDashangBinding;
import com.cyletix.poe.databinding.ItemUmsgZanBinding;
import com.cyletix.poe.databinding.ItemUserAudioBinding;
import com.cyletix.poe.databinding.ItemUserPoeteamBinding;
import com.cyletix.poe.databinding.ItemUserPoeteamPoemsBinding;
import com.cyletix.poe.databinding.ItemUsercenterBinding;
import com.cyletix.poe.databinding.NoteDetailHeadviewBinding;
import com.cyletix.poe.databinding.PickerviewCustomOptionsBinding;
import com.cyletix.poe.databinding.PopCameraBinding;
import com.cyletix.poe.databinding.PopCreationPubBinding;
import com.cyletix.poe.databinding.PrivacyPolicyBinding;
import com.cyletix.poe.databinding.ShareViewFactoryBinding;
import com.cyletix.poe.databinding.ToastlayoutBinding;
import com.cyletix.poe.databinding.UiFindpwdBinding;
import com.cyletix.poe.databinding.UiLoginBinding;
import com.cyletix.poe.databinding.UiNoteDetailBinding;
import com.cyletix.poe.databinding.UiPoemCommentListBinding;
import com.cyletix.poe.databinding.UiPoemDetailBinding;
import com.cyletix.poe.databinding.UiPoeteamDetailDetailBinding;
import com.cyletix.poe.databinding.UiRecordBinding;
import com.cyletix.poe.databinding.UiRegisterBinding;
import com.cyletix.poe.databinding.UiSearchBinding;
import com.cyletix.poe.databinding.UiSjDetailBinding;
import com.cyletix.poe.databinding.UiSystemPushSettingBinding;
import com.cyletix.poe.databinding.UiSystemSettingBackgroudBinding;
import com.cyletix.poe.databinding.UiSystemSettingBinding;
import com.cyletix.poe.databinding.UiSystemSettingFeedbackBinding;
import com.cyletix.poe.databinding.UiSystemSettingFontBinding;
import com.cyletix.poe.databinding.UiSystemYsSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout through its Binding's own inflate(LayoutInflater); bind() throws when a
 * bound view is missing from the layout or has another type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Only the classes listed here are checked, so a new layout's binding must be added by hand.
     * Each class needs a public static inflate(LayoutInflater). Without it, getMethod throws
     * NoSuchMethodException, which the loop does not catch, and the test stops at that class.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityLoadBinding.class,
            ActivityMainBinding.class,
            AdapterSideBarBinding.class,
            BarPoemAudioBinding.class,
            BarPoemDetailBinding.class,
            CommonFgListBinding.class,
            ContentLoadBinding.class,
            FgClassicHomeBinding.class,
            FgClassicpoemsAuthorBinding.class,
            FgExtensionBinding.class,
            FgPeotryFavBinding.class,
            FgPeotryPoemsBinding.class,
            FgPeotryRecoBinding.class,
            HeaderSjBinding.class,
            HeaderSjCommentBinding.class,
            ItemAudioCommentBinding.class,
            ItemCashoutBinding.class,
            ItemHorizonalListBinding.class,
            ItemNote1Binding.class,
            ItemNoteBinding.class,
            ItemPeotryRecoBinding.class,
            ItemPeotryRecoTopBinding.class,
            ItemPoeCommentBinding.class,
            ItemPoeCommentDetailBinding.class,
            ItemPoemsBinding.class,
            ItemPoetryCategoryBinding.class,
            ItemPoetryCategoryGridBinding.class,
            ItemRanklistLikeBinding.class,
            ItemRanklistLovewriteBinding.class,
            ItemRanklistWonderfulBinding.class,
            ItemScrollgridBinding.class,
            ItemScrollgridCashoutBinding.class,
            ItemSearchTagBinding.class,
            ItemSjBinding.class,
            ItemSjContentBinding.class,
            ItemSjRewardBinding.class,
            ItemSystemFontBinding.class,
            ItemSystemSettingBackgroudHorizonalListBinding.class,
            ItemUmsgComBinding.class,
            ItemUmsgDashangBinding.class,
            ItemUmsgZanBinding.class,
            ItemUserAudioBinding.class,
            ItemUserPoeteamBinding.class,
            ItemUserPoeteamPoemsBinding.class,
            ItemUsercenterBinding.class,
            NoteDetailHeadviewBinding.class,
            PickerviewCustomOptionsBinding.class,
            PopCameraBinding.class,
            PopCreationPubBinding.class,
            PrivacyPolicyBinding.class,
            ShareViewFactoryBinding.class,
            ToastlayoutBinding.class,
            UiFindpwdBinding.class,
            UiLoginBinding.class,
            UiNoteDetailBinding.class,
            UiPoemCommentListBinding.class,
            UiPoemDetailBinding.class,
            UiPoeteamDetailDetailBinding.class,
            UiRecordBinding.class,
            UiRegisterBinding.class,
            UiSearchBinding.class,
            UiSjDetailBinding.class,
            UiSystemPushSettingBinding.class,
            UiSystemSettingBackgroudBinding.class,
            UiSystemSettingBinding.class,
            UiSystemSettingFeedbackBinding.class,
            UiSystemSettingFontBinding.class,
            UiSystemYsSettingBinding.class
    };

    @Test
    public void everyBindingInflates() throws Exception {
        // Inflating with an activity context means the layouts see the activity's theme rather
        // than the bare application context. setup() takes the activity through create, start and
        // resume first.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Failures are collected rather than asserted one at a time, so a single run lists every
        // broken binding instead of stopping at the first.
        List<String> failures = new ArrayList<>();
        for (Class<?> binding : BINDINGS) {
            try {
                // inflate is static, so the receiver is null. Anything thrown inside inflate or
                // bind arrives wrapped in InvocationTargetException. Reflection errors such as
                // IllegalAccessException are not caught and end the test at once.
                Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getSimpleName(), b);
            } catch (InvocationTargetException e) {
                // getCause() is the exception thrown by inflate or bind itself, and its message
                // says what went wrong. The wrapper alone would not show that.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The failures are joined one per line into the assertion message. An empty list passes,
        // and the message is then empty.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
