/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding, and answers the
 * other lookups that the androidx data binding library asks of a DataBinderMapper. getDataBinder
 * works in steps. First it narrows the layout id to a dense internal number from 1 to 277 through
 * a static SparseIntArray. Then (number - 1) / 50 picks one of six switch methods, and there the
 * view's tag must equal one fixed "layout/<name>_0" string before a new binding is built.
 * getLayoutId goes the other way, from such a tag string back to the layout id, through a HashMap
 * held in a nested class that is filled on first use. The only shared state is these static
 * tables. Static initializers fill them once, and after that they are only read.
 */
package com.ixtetro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.binding.ViewPagerTabsBinding2;
import com.ixtetro.binding.BountyFragmentBindingImpl;
import com.ixtetro.binding.CommentTextBinding;
import com.ixtetro.binding.SampleQuestionBinding;
import com.ixtetro.binding.DoubtPlanDetailBinding;
import com.ixtetro.binding.ProgressListItemBinding;
import com.ixtetro.binding.GamePointsBinding2;
import com.ixtetro.binding.ProgressFrameBinding;
import com.ixtetro.binding.ProfileHeaderBindingImpl2;
import com.ixtetro.binding.VideoPageBinding;
import com.ixtetro.binding.WebViewBinding;
import com.ixtetro.binding.PcmUnlockPopupBinding2;
import com.ixtetro.binding.BountyTabsBinding;
import com.ixtetro.binding.MainActivityBinding;
import com.ixtetro.binding.PaymentStatusBinding;
import com.ixtetro.binding.EditProfileBindingImpl;
import com.ixtetro.binding.LiveStatusBinding;
import com.ixtetro.binding.WalkthroughBinding2;
import com.ixtetro.binding.PdfBannerBinding;
import com.ixtetro.binding.SimilarPdfBinding;
import com.ixtetro.binding.CategorizedSearchItemBinding;
import com.ixtetro.binding.ImageCardBinding;
import com.ixtetro.binding.ImageTextBindingImpl;
import com.ixtetro.binding.LabelButtonBinding;
import com.ixtetro.binding.TrendingSearchItemBindingImpl;
import com.ixtetro.binding.LoginOtpBinding;
import com.ixtetro.binding.CourseButtonBinding;
import com.ixtetro.binding.ActionBarBinding;
import com.ixtetro.binding.TextItemBinding;
import com.ixtetro.binding.OnBoardingItemBinding;
import com.ixtetro.binding.ContentLockBinding;
import com.ixtetro.binding.UserProfileBinding;
import com.ixtetro.binding.BadgeBinding;
import com.ixtetro.binding.BreakThroughBinding;
import com.ixtetro.binding.LevelInfoItemBinding;
import com.ixtetro.binding.TopicBoosterFeedBinding2;
import com.ixtetro.binding.LibraryBookViewBinding;
import com.ixtetro.binding.MicroConceptBinding2;
import com.ixtetro.binding.CheckBoxItemBinding;
import com.ixtetro.binding.SearchPlaylistItemBinding2;
import com.ixtetro.binding.SimilarTopicSearchItemBinding2;
import com.ixtetro.binding.SubtopicBinding2;
import com.ixtetro.binding.TrendingPdfBookItemBinding;
import com.ixtetro.binding.VideoFeedItemBinding2;
import com.ixtetro.binding.YoutubeSearchItemBinding2;
import com.ixtetro.binding.FragmentContainerBinding2;
import com.ixtetro.binding.LoginFormBinding;
import com.ixtetro.binding.CurrentStreakBinding2;
import com.ixtetro.binding.NcertItemBinding;
import com.ixtetro.binding.TypeStepBinding;
import com.ixtetro.binding.ItemOrDividerBindingImpl;
import com.ixtetro.binding.BadgeHeaderBindingImpl;
import com.ixtetro.binding.ChapterItemBindingImpl;
import com.ixtetro.binding.StringTextBindingImpl;
import com.ixtetro.binding.ActionPointsCardBindingImpl;
import com.ixtetro.binding.ChallengeQuestionCardBindingImpl;
import com.ixtetro.binding.PdfViewItemBindingImpl;
import com.ixtetro.binding.MockTestCourseItemBindingImpl;
import com.ixtetro.binding.DailyAttendanceItemBinding;
import com.ixtetro.binding.SearchPlaylistItemBinding3;
import com.ixtetro.binding.SimilarTopicOptionBinding;
import com.ixtetro.binding.MicroConceptBinding4;
import com.ixtetro.binding.TrendingSearchItemBinding;
import com.ixtetro.binding.VideoOptionCheckBinding;
import com.ixtetro.binding.VideoDurationBinding;
import com.ixtetro.binding.EditProfileBinding;
import com.ixtetro.binding.TickLabelBindingImpl;
import com.ixtetro.binding.DailyQuizItemBindingImpl;
import com.ixtetro.binding.StudentClassBindingImpl;
import com.ixtetro.binding.TitleSubtitleBindingImpl;
import com.ixtetro.binding.PaytmListBinding;
import com.ixtetro.binding.BadgeItemBinding2;
import com.ixtetro.binding.SimilarQuestionBinding;
import com.ixtetro.binding.CheckBoxItemBinding2;
import com.ixtetro.binding.FormulaSheetSearchBinding;
import com.ixtetro.binding.ExamCornerFeedBinding2;
import com.ixtetro.binding.LibraryPlaylistBinding;
import com.ixtetro.binding.MockTestSectionBinding2;
import com.ixtetro.binding.DailyAttendanceBinding3;
import com.ixtetro.binding.SearchPlaylistBinding2;
import com.ixtetro.binding.TextViewStringBinding;
import com.ixtetro.binding.ActionButtonBinding;
import com.ixtetro.binding.TrendingSearchItemBinding2;
import com.ixtetro.binding.QuestionMetaBinding2;
import com.ixtetro.binding.ConceptVideosItemBinding2;
import com.ixtetro.binding.LibraryExamItemBinding2;
import com.ixtetro.binding.OtpLoginBinding;
import com.ixtetro.binding.PlayButtonCardBinding;
import com.ixtetro.binding.NotificationBadgeBinding;
import com.ixtetro.binding.SelectedItemProgressBinding;
import com.ixtetro.binding.TabsPagerBinding;
import com.ixtetro.binding.BannerItemBinding;
import com.ixtetro.binding.CheatSheetItemBinding;
import com.ixtetro.binding.FormulaSheetSearchBinding2;
import com.ixtetro.binding.GridCheckItemBinding;
import com.ixtetro.binding.SimilarQuestionBinding2;
import com.ixtetro.binding.LikeUserItemBinding2;
import com.ixtetro.binding.TestCardBinding;
import com.ixtetro.binding.MyActivityItemBinding;
import com.ixtetro.binding.SearchSuggestionBinding;
import com.ixtetro.binding.OrderItemBinding;
import com.ixtetro.binding.TestDetailsBinding2;
import com.ixtetro.binding.TrendingPdfItemBinding;
import com.ixtetro.binding.VideoPlaylistHeaderBinding2;
import com.ixtetro.binding.FrameTextBinding;
import com.ixtetro.binding.LibrarySavedItemBinding2;
import com.ixtetro.binding.MaterialCardListBinding;
import com.ixtetro.binding.DemoPlayerBinding;
import com.ixtetro.binding.RevampLibraryBinding;
import com.ixtetro.binding.OtherUserStatsBinding2;
import com.ixtetro.binding.BannerFeedBinding2;
import com.ixtetro.binding.FormulaSheetSubjectBinding;
import com.ixtetro.binding.GridItemBinding;
import com.ixtetro.binding.HeaderFeedBinding;
import com.ixtetro.binding.PlaylistItemBinding;
import com.ixtetro.binding.MockTestBinding;
import com.ixtetro.binding.DailyLeaderboardItemBinding2;
import com.ixtetro.binding.TestSectionResultBinding;
import com.ixtetro.binding.StoreItemBinding;
import com.ixtetro.binding.CourseTopicItemBinding;
import com.ixtetro.binding.SearchPlaylistItemBinding5;
import com.ixtetro.binding.QuestionMetaItemBinding;
import com.ixtetro.binding.GamesItemBinding;
import com.ixtetro.binding.PopupAlertBinding2;
import com.ixtetro.binding.DoubtPackageItemBinding;
import com.ixtetro.binding.BannerItemBinding2;
import com.ixtetro.binding.NextVideoItemBindingImpl;
import com.ixtetro.binding.BottomSheetBindingImpl;
import com.ixtetro.binding.PCBannerItemBindingImpl;
import com.ixtetro.binding.FormulaChapterBinding;
import com.ixtetro.binding.GridFeedItemBinding2;
import com.ixtetro.binding.HorizontalBannerBinding;
import com.ixtetro.binding.PdfItemCardBinding;
import com.ixtetro.binding.MockTestBinding2;
import com.ixtetro.binding.TextPairBinding;
import com.ixtetro.binding.ProfileSettingsBinding;
import com.ixtetro.binding.SeeAllButtonBinding2;
import com.ixtetro.binding.StoreItemBinding2;
import com.ixtetro.binding.NewLibraryBinding2;
import com.ixtetro.binding.TrendingAndRecentFeedItemBinding;
import com.ixtetro.binding.VideoTagItemBinding;
import com.ixtetro.binding.GamesItemBinding2;
import com.ixtetro.binding.PopupBadgeItemBinding;
import com.ixtetro.binding.CircleIndicatorBannerBinding;
import com.ixtetro.binding.DoubtPackageItemBinding2;
import com.ixtetro.binding.PdfItemBinding3;
import com.ixtetro.binding.BountyItemBinding2;
import com.ixtetro.binding.SearchFilterItemBinding2;
import com.ixtetro.binding.GridListItemBinding2;
import com.ixtetro.binding.FormulaSheetBinding;
import com.ixtetro.binding.GridOtherListItemBindingImpl;
import com.ixtetro.binding.HorizontalCardFeedItemBindingImpl;
import com.ixtetro.binding.LiveClassResourceItemBindingImpl;
import com.ixtetro.binding.MyActivitiesItemBindingImpl;
import com.ixtetro.binding.PaymentCardItemBindingImpl;
import com.ixtetro.binding.LibraryHorizontalBannerBindingImpl;
import com.ixtetro.binding.LanguageCardItemBindingImpl;
import com.ixtetro.binding.StoreItemBindingImpl;
import com.ixtetro.binding.TopicCardItemBindingImpl;
import com.ixtetro.binding.TagsRecyclerBinding;
import com.ixtetro.binding.ChapterCardBinding;
import com.ixtetro.binding.PopupBadgeBinding3;
import com.ixtetro.binding.ClassBinding;
import com.ixtetro.binding.ChipBinding2;
import com.ixtetro.binding.CoordinatorListBinding;
import com.ixtetro.binding.VideoListBinding;
import com.ixtetro.binding.ItemBountyAllBinding;
import com.ixtetro.binding.ItemFormulaSheetFormulasBinding;
import com.ixtetro.binding.ItemGridSingleSelectHomeWidgetBinding;
import com.ixtetro.binding.ItemHorizontalCarouselFeedBinding;
import com.ixtetro.binding.ItemLiveClassTimerBinding;
import com.ixtetro.binding.ItemPdfFeedHomepageBinding;
import com.ixtetro.binding.PromotionalBannerBinding;
import com.ixtetro.binding.VideoListEmptyStateBinding;
import com.ixtetro.binding.ProfileAvatarBinding;
import com.ixtetro.binding.TopicLectureHeaderBinding;
import com.ixtetro.binding.TrendingSubjectBinding;
import com.ixtetro.binding.SimilarVideoBinding;
import com.ixtetro.binding.BadgeTitleBinding;
import com.ixtetro.binding.PointsAchievedPopupBinding;
import com.ixtetro.binding.ForumCommentBinding;
import com.ixtetro.binding.DownloadPdfItemBinding;
import com.ixtetro.binding.GamePointsBinding3;
import com.ixtetro.binding.MainNavigationBinding;
import com.ixtetro.binding.InviteFriendBinding;
import com.ixtetro.binding.BountyItemBinding3;
import com.ixtetro.binding.FormulaSheetSuperChapterBinding;
import com.ixtetro.binding.GroupChatBinding;
import com.ixtetro.binding.InviteInstructionBinding2;
import com.ixtetro.binding.LiveClassItemBinding;
import com.ixtetro.binding.PhotoFeedItemBinding;
import com.ixtetro.binding.QuizFeedItemBinding;
import com.ixtetro.binding.VideoCountBinding;
import com.ixtetro.binding.TextStringBinding;
import com.ixtetro.binding.TopicDayBinding;
import com.ixtetro.binding.TrendingSearchItemBinding3;
import com.ixtetro.binding.WhatsappFeedItemBinding;
import com.ixtetro.binding.QuestionAskedItemBinding;
import com.ixtetro.binding.LevelUpPopupBinding;
import com.ixtetro.binding.EmptyStateBinding;
import com.ixtetro.binding.ConceptsVideoListItemBinding;
import com.ixtetro.binding.EarnedPointsHistoryItemBinding;
import com.ixtetro.binding.PdfItemBinding4;
import com.ixtetro.binding.PdfHeaderBinding;
import com.ixtetro.binding.InviteHowItWorkBinding2;
import com.ixtetro.binding.BountyItemBinding5;
import com.ixtetro.binding.QuestionStatsBinding;
import com.ixtetro.binding.ChatControlsBinding;
import com.ixtetro.binding.LanguageItemBinding;
import com.ixtetro.binding.BookItemBinding2;
import com.ixtetro.binding.FourViewsBinding;
import com.ixtetro.binding.TrendingSearchItemBinding4;
import com.ixtetro.binding.SimilarPlaylistVideoBinding;
import com.ixtetro.binding.ViewPagerFeedBinding2;
import com.ixtetro.binding.ChapterTopicBinding;
import com.ixtetro.binding.TrendingVideoBinding2;
import com.ixtetro.binding.ActionCardBinding;
import com.ixtetro.binding.FreeExpPointsBinding;
import com.ixtetro.binding.PopupUnlockBinding2;
import com.ixtetro.binding.AnimationDialogBinding;
import com.ixtetro.binding.ContestBinding2;
import com.ixtetro.binding.EarnedPointsHeaderBinding2;
import com.ixtetro.binding.NcertFeedBinding;
import com.ixtetro.binding.NpsItemBinding;
import com.ixtetro.binding.SearchHeaderItemBinding;
import com.ixtetro.binding.BountyItemBinding6;
import com.ixtetro.binding.FriendBadgeItemBinding;
import com.ixtetro.binding.ChallengeFeedItemBinding;
import com.ixtetro.binding.LibraryBookItemBindingImpl;
import com.ixtetro.binding.FilterBindingImpl;
import com.ixtetro.binding.ProgressStepsBindingImpl;
import com.ixtetro.binding.SubjectCardBindingImpl;
import com.ixtetro.binding.ActionButtonBindingImpl;
import com.ixtetro.binding.ClassSelectorBindingImpl;
import com.ixtetro.binding.TopicVideoBindingImpl;
import com.ixtetro.binding.SearchSuggestionBindingImpl;
import com.ixtetro.binding.ProfileHeaderBindingImpl;
import com.ixtetro.binding.HorizontalListBindingImpl;
import com.ixtetro.binding.ProfileFragmentBindingImpl;
import com.ixtetro.binding.LoginNumberBindingImpl;
import com.ixtetro.binding.ContestCardBindingImpl;
import com.ixtetro.binding.ExamCornerVideoItemBindingImpl;
import com.ixtetro.binding.SingleTextItemBindingImpl;
import com.ixtetro.binding.WelcomeMessageItemBindingImpl;
import com.ixtetro.binding.ContentTextBinding;
import com.ixtetro.binding.BountyItemBinding7;
import com.ixtetro.binding.GamePointsItemBinding;
import com.ixtetro.binding.ChallengeOptionItemBinding2;
import com.ixtetro.binding.ChapterItemBinding3;
import com.ixtetro.binding.MatchedQuestionItemBinding;
import com.ixtetro.binding.RevampHeaderBinding;
import com.ixtetro.binding.SearchPlaylistItemBinding7;
import com.ixtetro.binding.FeedbackSimilarBinding;
import com.ixtetro.binding.RatingOptionBinding;
import com.ixtetro.binding.TransactionHistoryBinding2;
import com.ixtetro.binding.BadgeRequiredBinding;
import com.ixtetro.binding.YoutubeBannerBinding;
import com.ixtetro.binding.LeaderboardBinding;
import com.ixtetro.binding.QuestionCardBinding;
import com.ixtetro.binding.CourseImageItemBinding;
import com.ixtetro.binding.GridItemBinding2;
import com.ixtetro.binding.TextSelectionBindingImpl;
import com.ixtetro.binding.OnBoardingItemBindingImpl;
import com.ixtetro.binding.MatchedQuestionBinding;
import com.ixtetro.binding.BountyItemBinding8;
import com.ixtetro.binding.LeaderboardItemBinding2;
import com.ixtetro.binding.SubjectListBinding;
import com.ixtetro.binding.ChapterFlexBinding2;
import com.ixtetro.binding.FeedbackBinding2;
import com.ixtetro.binding.QuestionMetaBinding5;
import com.ixtetro.binding.SearchHeaderBinding3;
import com.ixtetro.binding.SimilarVideoBinding3;
import com.ixtetro.binding.SubjectFeedBinding2;
import com.ixtetro.binding.TrendingPdfAndBooksBinding2;
import com.ixtetro.binding.UserStatusBinding2;
import com.ixtetro.binding.ContentTextBinding2;
import com.ixtetro.binding.LibraryHeaderBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * None of the overridden methods keeps per-instance state, so separate instances give identical
 * answers. Three places must agree for a layout to work. Its layout id needs an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP. The internal number in that entry needs a case in the switch method
 * that (number - 1) / 50 selects. And the tag string in InnerLayoutIdLookup needs to be exactly
 * the string that case compares against. If any one disagrees, the layout either maps to null in
 * getDataBinder or reaches the IllegalArgumentException in its case.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads any result of 0 or less as "not a layout of this mapper", so 0 must
   * never be given to a layout. Number 1 lands in bucket (1 - 1) / 50 = 0, so this is the first
   * case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBOUNTYFEED = 1;

  /**
   * The numbers run without gaps from 1 to 277, in ascending character order of the layout names.
   * activity_bounty_qna sorts right after activity_bounty_feed and so gets 2. Slotting a new
   * layout into the middle of that order would shift every later number by one. It would also push
   * the layout at each multiple of 50 into the next switch method, so cases would have to move
   * between methods to match.
   */
  private static final int LAYOUT_ACTIVITYBOUNTYQNA = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTIMAGEVIEW = 3;

  private static final int LAYOUT_ACTIVITYDEMOANIMATION = 4;

  private static final int LAYOUT_ACTIVITYDOUBTPACKAGE = 5;

  private static final int LAYOUT_ACTIVITYEARNEDPOINTSHISTORY = 6;

  private static final int LAYOUT_ACTIVITYGAMEPOINTS = 7;

  private static final int LAYOUT_ACTIVITYLIBRARYLISTING = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYOTHERSPROFILE = 10;

  private static final int LAYOUT_ACTIVITYPAGEVIDEO = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTV2 = 12;

  private static final int LAYOUT_ACTIVITYPCMUNLOCKPOP = 13;

  private static final int LAYOUT_ACTIVITYPOSTBOUNTY = 14;

  private static final int LAYOUT_ACTIVITYSTUDENTLOGIN = 15;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 16;

  private static final int LAYOUT_ACTIVITYUPDATE = 17;

  private static final int LAYOUT_ACTIVITYUPLOADBOUNTYSOLUTION = 18;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 19;

  /**
   * banner_pdf_download_after_video sorts before banner_pdf_download_after_video_landscape because
   * a name that is a prefix of a longer one comes first. The portrait form is therefore 20 and the
   * landscape form 21. Both fall in bucket 0, since (20 - 1) / 50 and (21 - 1) / 50 both truncate
   * to 0.
   */
  private static final int LAYOUT_BANNERPDFDOWNLOADAFTERVIDEO = 20;

  private static final int LAYOUT_BANNERPDFDOWNLOADAFTERVIDEOLANDSCAPE = 21;

  private static final int LAYOUT_BOOKSNEWLAYOUT = 22;

  private static final int LAYOUT_DIALOGCOURSEVIDEO = 23;

  private static final int LAYOUT_DIALOGVIDEO = 24;

  private static final int LAYOUT_EDITPROFILEFORM = 25;

  /**
   * The fragment_ layouts fill the contiguous run 26 to 40 because they share a prefix. Every one
   * of them divides into bucket 0; even the last gives (40 - 1) / 50 = 0 after integer division
   * drops the remainder 39.
   */
  private static final int LAYOUT_FRAGMENTASKNOMATCH = 26;

  private static final int LAYOUT_FRAGMENTBOUNTYFEED = 27;

  private static final int LAYOUT_FRAGMENTBOUNTYINFO = 28;

  private static final int LAYOUT_FRAGMENTBOUNTYPOSTINFO = 29;

  private static final int LAYOUT_FRAGMENTDEMOANIMATIONV1 = 30;

  private static final int LAYOUT_FRAGMENTLANDSCAPESIMILARVIDEO = 31;

  private static final int LAYOUT_FRAGMENTLIBRARYLISTING = 32;

  private static final int LAYOUT_FRAGMENTMISSCALLVERIFICATION = 33;

  private static final int LAYOUT_FRAGMENTMOBILEVERIFICATION = 34;

  private static final int LAYOUT_FRAGMENTOTP = 35;

  private static final int LAYOUT_FRAGMENTPHONE = 36;

  private static final int LAYOUT_FRAGMENTREQUESTPAYTMINFO = 37;

  private static final int LAYOUT_FRAGMENTSTUDENTOTP = 38;

  private static final int LAYOUT_FRAGMENTTOPICBOOSTERQUESTION = 39;

  private static final int LAYOUT_FRAGMENTVIEWLEVELINFORMATION = 40;

  private static final int LAYOUT_IASFILTERVALUEITEM = 41;

  private static final int LAYOUT_INAPPYOUTUBESEARCHFRAGMENT = 42;

  private static final int LAYOUT_INVITEDETAILFRAGMENT = 43;

  private static final int LAYOUT_INVITEHOWITWORKFRAGMENT = 44;

  /**
   * The double underscore in item__select_language puts it at 45, before item_all_search_header at
   * 46. At the sixth character, '_' (code 95) is lower than 'a' (code 97). The constant name drops
   * every underscore, so it reads like a plain item_select_language. The tag string checked for
   * this layout still carries both underscores.
   */
  private static final int LAYOUT_ITEMSELECTLANGUAGE = 45;

  private static final int LAYOUT_ITEMALLSEARCHHEADER = 46;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 47;

  private static final int LAYOUT_ITEMAUTOPLAYMATCHRESULT = 48;

  private static final int LAYOUT_ITEMBADGE = 49;

  /**
   * 50 is the last number of the first bucket: (50 - 1) / 50 = 0, so item_badge_header is the
   * final case of internalGetViewDataBinding0. Without the subtraction, 50 / 50 would be 1 and
   * this layout would be routed to a method that has no case for it.
   */
  private static final int LAYOUT_ITEMBADGEHEADER = 50;

  /**
   * 51 opens the second bucket, because (51 - 1) / 50 = 1, so item_badges_board is the first case
   * of internalGetViewDataBinding1. It sorts after item_badge_header because the character after
   * the shared item_badge is '_' in one and 's' in the other, and '_' is lower.
   */
  private static final int LAYOUT_ITEMBADGESBOARD = 51;

  private static final int LAYOUT_ITEMBANNER = 52;

  private static final int LAYOUT_ITEMBANNERHOMEPAGEFEED = 53;

  private static final int LAYOUT_ITEMBANNERSIMILARVIDEO = 54;

  private static final int LAYOUT_ITEMBOTTOMSHEETSINGLESELECT = 55;

  /**
   * The item_bounty_ run takes 56 through 61. item_bounty_all comes first because 'a' sorts before
   * 'f', 'm' and 'q', the letters that open the other five suffixes. All six sit in bucket 1; the
   * last gives (61 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBOUNTYALL = 56;

  private static final int LAYOUT_ITEMBOUNTYFEEDBACK = 57;

  private static final int LAYOUT_ITEMBOUNTYMYQUESTION = 58;

  private static final int LAYOUT_ITEMBOUNTYMYSOLUTION = 59;

  private static final int LAYOUT_ITEMBOUNTYQNAQUESTION = 60;

  private static final int LAYOUT_ITEMBOUNTYQNASOLUTION = 61;

  private static final int LAYOUT_ITEMBREAKTHROUGH = 62;

  private static final int LAYOUT_ITEMCHAPTER = 63;

  private static final int LAYOUT_ITEMCHAPTERVIDEO = 64;

  private static final int LAYOUT_ITEMCHEATSHEET = 65;

  private static final int LAYOUT_ITEMCHOOSEPLANDOUBT = 66;

  private static final int LAYOUT_ITEMCHOOSEPLANSELECTED = 67;

  private static final int LAYOUT_ITEMCLASS = 68;

  private static final int LAYOUT_ITEMCOMMENT = 69;

  private static final int LAYOUT_ITEMCONCEPTVIDEO = 70;

  private static final int LAYOUT_ITEMCONTEST = 71;

  private static final int LAYOUT_ITEMCONTESTFEED = 72;

  private static final int LAYOUT_ITEMCOURSE = 73;

  /**
   * item_course_button at 74 lands in internalGetViewDataBinding1 because (74 - 1) / 50 = 1, with
   * integer division dropping the remainder 23.
   */
  private static final int LAYOUT_ITEMCOURSEBUTTON = 74;

  private static final int LAYOUT_ITEMCURRENTSTREAK = 75;

  private static final int LAYOUT_ITEMDAILYQUIZLIST = 76;

  private static final int LAYOUT_ITEMDEMOANIMATIONV1 = 77;

  private static final int LAYOUT_ITEMDEMOANIMATIONV2 = 78;

  private static final int LAYOUT_ITEMDETAILLIVECLASSBANNER = 79;

  private static final int LAYOUT_ITEMDETAILLIVECLASSPDF = 80;

  private static final int LAYOUT_ITEMDISLIKEOPTION = 81;

  private static final int LAYOUT_ITEMDOWNLOADPDF = 82;

  private static final int LAYOUT_ITEMEARNEDPOINTHISTORY = 83;

  private static final int LAYOUT_ITEMEARNEDPOINTHISTORYHEADER = 84;

  private static final int LAYOUT_ITEMEXAMCORNERVIDEO = 85;

  private static final int LAYOUT_ITEMFAQ = 86;

  private static final int LAYOUT_ITEMFILTERLIBRARY = 87;

  private static final int LAYOUT_ITEMFILTERTAB = 88;

  private static final int LAYOUT_ITEMFILTERTABCHILD = 89;

  private static final int LAYOUT_ITEMFORMULASEARCHVERTICAL = 90;

  /**
   * item_formula_sheet (91) precedes its longer forms: item_formula_sheet_chapter_list (92),
   * item_formula_sheet_formula_list (93) and item_formula_sheet_formulas (94). A name that is a
   * prefix of another sorts first. item_formulasheet_vertical (95) comes after all of them, since
   * at the point where the names split, '_' sorts before 's'.
   */
  private static final int LAYOUT_ITEMFORMULASHEET = 91;

  private static final int LAYOUT_ITEMFORMULASHEETCHAPTERLIST = 92;

  private static final int LAYOUT_ITEMFORMULASHEETFORMULALIST = 93;

  private static final int LAYOUT_ITEMFORMULASHEETFORMULAS = 94;

  private static final int LAYOUT_ITEMFORMULASHEETVERTICAL = 95;

  private static final int LAYOUT_ITEMFORUMSTATS = 96;

  private static final int LAYOUT_ITEMFRIENDBADGE = 97;

  private static final int LAYOUT_ITEMGAMEPOINT = 98;

  private static final int LAYOUT_ITEMGAMELEADER = 99;

  /**
   * 100 closes the second bucket. (100 - 1) / 50 = 1, and 100 is the largest value that still
   * truncates to 1, so item_gamification_view_level_info is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMGAMIFICATIONVIEWLEVELINFO = 100;

  /**
   * 101 is the first number of bucket 2, since (101 - 1) / 50 = 2.
   * item_gamification_view_points_info therefore opens internalGetViewDataBinding2, while its
   * neighbour at 100 closes the previous method.
   */
  private static final int LAYOUT_ITEMGAMIFICATIONVIEWPOINTSINFO = 101;

  private static final int LAYOUT_ITEMGLOBALSEARCHLIST = 102;

  private static final int LAYOUT_ITEMGRIDBOTTOMSHEETOTHER = 103;

  private static final int LAYOUT_ITEMGRIDMULTISELECT = 104;

  private static final int LAYOUT_ITEMGRIDMULTISELECTHOMEWIDGET = 105;

  private static final int LAYOUT_ITEMGRIDMULTISELECTOTHER = 106;

  private static final int LAYOUT_ITEMGRIDSINGLESELECTHOMEWIDGET = 107;

  private static final int LAYOUT_ITEMGROUPCHATRECEIVE = 108;

  private static final int LAYOUT_ITEMGROUPCHATSEND = 109;

  private static final int LAYOUT_ITEMHOMEFEEDCHALLENGE = 110;

  private static final int LAYOUT_ITEMHOMEFEEDCHALLENGEOPTION = 111;

  private static final int LAYOUT_ITEMHOMEFEEDSUBJECT = 112;

  private static final int LAYOUT_ITEMHOMEFEEDTOPICBOOSTER = 113;

  private static final int LAYOUT_ITEMHOMEFEEDTOPICBOOSTERQUESTION = 114;

  private static final int LAYOUT_ITEMHOMEWIDGETEXAMCORNER = 115;

  private static final int LAYOUT_ITEMHOMEWORKVIDEOSOLUTION = 116;

  private static final int LAYOUT_ITEMHOMEPAGELISTHEADING = 117;

  private static final int LAYOUT_ITEMHORIZONTALBANNERFEED = 118;

  private static final int LAYOUT_ITEMHORIZONTALCARDFEED = 119;

  private static final int LAYOUT_ITEMHORIZONTALCAROUSELFEED = 120;

  private static final int LAYOUT_ITEMINVITEWORKINGSTEP = 121;

  private static final int LAYOUT_ITEMLANGUAGE = 122;

  private static final int LAYOUT_ITEMLIBRARYBOOKHOME = 123;

  private static final int LAYOUT_ITEMLIBRARYCHAPTER = 124;

  private static final int LAYOUT_ITEMLIBRARYCHAPTERFLEX = 125;

  private static final int LAYOUT_ITEMLIBRARYLISTBOOKS = 126;

  private static final int LAYOUT_ITEMLIBRARYPDF = 127;

  private static final int LAYOUT_ITEMLIBRARYPLAYLIST = 128;

  private static final int LAYOUT_ITEMLIKEDUSER = 129;

  private static final int LAYOUT_ITEMLISTPLAYLIST = 130;

  private static final int LAYOUT_ITEMLIVECLASSPDF = 131;

  private static final int LAYOUT_ITEMLIVECLASSRESOURCE = 132;

  private static final int LAYOUT_ITEMLIVECLASSTIMER = 133;

  private static final int LAYOUT_ITEMLIVECLASSVIDEO = 134;

  private static final int LAYOUT_ITEMMATCHFEEDBACKBOOK = 135;

  private static final int LAYOUT_ITEMMATCHPAGEFILTER = 136;

  private static final int LAYOUT_ITEMMATCHRESULT = 137;

  private static final int LAYOUT_ITEMMATCHQUESTIONFEEDBACK = 138;

  private static final int LAYOUT_ITEMMICROCONCEPTLIST = 139;

  private static final int LAYOUT_ITEMMOCKTESTCOURSELISTLIBRARY = 140;

  private static final int LAYOUT_ITEMMOCKTESTREPORT = 141;

  private static final int LAYOUT_ITEMMOCKTESTSLIST = 142;

  /**
   * Two constants differ only by a letter S. LAYOUT_ITEMMOCKTESTSLIST (142) belongs to
   * item_mock_tests_list, and LAYOUT_ITEMMOCKTEST (143) belongs to item_mocktest.
   * LAYOUT_ITEMMOCKTESTLIST (144) is item_mocktest_list. Because the constant names lose their
   * underscores, match them to layouts through the put lines, not by eye.
   */
  private static final int LAYOUT_ITEMMOCKTEST = 143;

  private static final int LAYOUT_ITEMMOCKTESTLIST = 144;

  private static final int LAYOUT_ITEMMYACTIVITIES = 145;

  private static final int LAYOUT_ITEMMYEARNEDPOINTSCARDDETAILS = 146;

  private static final int LAYOUT_ITEMMYPDF = 147;

  private static final int LAYOUT_ITEMNCERTFEED = 148;

  private static final int LAYOUT_ITEMNCERTITEMBOTTOMVIEW = 149;

  /**
   * 150 ends bucket 2: (150 - 1) / 50 = 2 after truncating 2.98. The layout with this number is
   * the last case of internalGetViewDataBinding2, although its name shares a prefix with the three
   * layouts that follow.
   */
  private static final int LAYOUT_ITEMNCERTITEMCAMERAVIEW = 150;

  /**
   * 151 starts bucket 3, because (151 - 1) / 50 = 3 exactly. This layout and the two after it are
   * the first cases of internalGetViewDataBinding3, split from their prefix siblings at 149 and
   * 150 by the bucket edge.
   */
  private static final int LAYOUT_ITEMNCERTITEMVIEW = 151;

  private static final int LAYOUT_ITEMNCERTVIEW = 152;

  private static final int LAYOUT_ITEMNCERTYEAR = 153;

  private static final int LAYOUT_ITEMNEWBADGE = 154;

  private static final int LAYOUT_ITEMNEWLIBRARY = 155;

  private static final int LAYOUT_ITEMNEXTVIDEO = 156;

  /**
   * LAYOUT_ITEMNODATA (157) is item_no_data, in bucket (157 - 1) / 50 = 3. It sorts before
   * item_notification_center at 158 because, after the shared no, '_' is lower than 't'.
   */
  private static final int LAYOUT_ITEMNODATA = 157;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 158;

  private static final int LAYOUT_ITEMNPSSHEET = 159;

  private static final int LAYOUT_ITEMONBOARDINGHEADER = 160;

  private static final int LAYOUT_ITEMONBOARDINGMULTISELECT = 161;

  private static final int LAYOUT_ITEMONBOARDINGSINGLESELECT = 162;

  private static final int LAYOUT_ITEMONBOARDINGSTEP = 163;

  private static final int LAYOUT_ITEMONBOARDINGSTEPITEM = 164;

  private static final int LAYOUT_ITEMONBOARDINGSUBMITTEDITEM = 165;

  private static final int LAYOUT_ITEMOTHERUSERACTIVITY = 166;

  private static final int LAYOUT_ITEMPAYMENTHELP = 167;

  private static final int LAYOUT_ITEMPAYMENTIMAGE = 168;

  private static final int LAYOUT_ITEMPDFFEEDHOMEPAGE = 169;

  private static final int LAYOUT_ITEMPHOTOFEED = 170;

  private static final int LAYOUT_ITEMPLACEHOLDERHORIZONTALCARD = 171;

  private static final int LAYOUT_ITEMPLACEHOLDERHORIZONTALCARDTWO = 172;

  private static final int LAYOUT_ITEMPLAYLISTPARENT = 173;

  private static final int LAYOUT_ITEMPLAYLISTQUESTION = 174;

  private static final int LAYOUT_ITEMPLAYLISTSELECTION = 175;

  private static final int LAYOUT_ITEMPROFILEDAILYSTREAKBADGE = 176;

  private static final int LAYOUT_ITEMPROFILEDAILYSTREAKBADGENORMAL = 177;

  private static final int LAYOUT_ITEMPROFILEDATALIST = 178;

  private static final int LAYOUT_ITEMPROFILELEADERBOARD = 179;

  private static final int LAYOUT_ITEMPROFILESETTING = 180;

  private static final int LAYOUT_ITEMPROMOTIONALHORIZONTALVIEW = 181;

  private static final int LAYOUT_ITEMPROMOTIONALVIEW = 182;

  private static final int LAYOUT_ITEMQUIZTIMERFEED = 183;

  private static final int LAYOUT_ITEMRECENTSEARCH = 184;

  private static final int LAYOUT_ITEMSAMPLEQUESTION = 185;

  private static final int LAYOUT_ITEMSEARCHBOOKFEED = 186;

  private static final int LAYOUT_ITEMSEARCHHEADER = 187;

  private static final int LAYOUT_ITEMSEARCHPLAYLIST = 188;

  private static final int LAYOUT_ITEMSEARCHPLAYLISTFULLWIDTH = 189;

  private static final int LAYOUT_ITEMSEARCHPLAYLISTLIVECLASSFULLWIDTH = 190;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 191;

  private static final int LAYOUT_ITEMSECTIONDATAVIEWLIST = 192;

  private static final int LAYOUT_ITEMSEEALLBUTTON = 193;

  private static final int LAYOUT_ITEMSHOWMORE = 194;

  private static final int LAYOUT_ITEMSIMILARHEADER = 195;

  private static final int LAYOUT_ITEMSIMILARPLAYLIST = 196;

  private static final int LAYOUT_ITEMSIMILARPLAYLISTFILTER = 197;

  private static final int LAYOUT_ITEMSIMILARQUESTIONSFEEDBACK = 198;

  private static final int LAYOUT_ITEMSIMILARRESULT = 199;

  /**
   * 200 is the last member of bucket 3, since (200 - 1) / 50 = 3 with remainder 49.
   * item_similar_search_topic is therefore the final case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSIMILARSEARCHTOPIC = 200;

  /**
   * 201 opens bucket 4, since (201 - 1) / 50 = 4, so item_similar_topic_booster_option heads
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMSIMILARTOPICBOOSTEROPTION = 201;

  private static final int LAYOUT_ITEMSORT = 202;

  private static final int LAYOUT_ITEMSTOREMYORDER = 203;

  private static final int LAYOUT_ITEMSTORERESULTBUY = 204;

  private static final int LAYOUT_ITEMSTORERESULTDISABLED = 205;

  private static final int LAYOUT_ITEMSTORERESULTOPEN = 206;

  private static final int LAYOUT_ITEMSTORY = 207;

  /**
   * LAYOUT_ITEMSTRING (208) and LAYOUT_ITEMSTRUCTUREDCOURSE (209) belong to item_string and
   * item_structured_course. Those names part at the fourth letter of the word, where 'i' sorts
   * before 'u'. Both are in bucket (208 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMSTRING = 208;

  private static final int LAYOUT_ITEMSTRUCTUREDCOURSE = 209;

  private static final int LAYOUT_ITEMSTUDENTCLASS = 210;

  private static final int LAYOUT_ITEMSTUDENTRATINGOPTIONS = 211;

  private static final int LAYOUT_ITEMSUBJECT = 212;

  private static final int LAYOUT_ITEMSUBTOPIC = 213;

  private static final int LAYOUT_ITEMSUBTOPICMICROCONCEPT = 214;

  private static final int LAYOUT_ITEMTABCOURSE = 215;

  private static final int LAYOUT_ITEMTESTLIST = 216;

  private static final int LAYOUT_ITEMTODAYTOPIC = 217;

  private static final int LAYOUT_ITEMTOPPARENT = 218;

  private static final int LAYOUT_ITEMTOPICFEED = 219;

  private static final int LAYOUT_ITEMTOPICHEADER = 220;

  private static final int LAYOUT_ITEMTOPICLECTURE = 221;

  private static final int LAYOUT_ITEMTOPICMOCKTEST = 222;

  private static final int LAYOUT_ITEMTOPICVIDEO = 223;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 224;

  private static final int LAYOUT_ITEMTRENDINGBOOKFEED = 225;

  private static final int LAYOUT_ITEMTRENDINGEXAMPAPERSEARCH = 226;

  private static final int LAYOUT_ITEMTRENDINGGRIDLIST = 227;

  private static final int LAYOUT_ITEMTRENDINGHORIZONTALLIST = 228;

  private static final int LAYOUT_ITEMTRENDINGPDFSEARCH = 229;

  private static final int LAYOUT_ITEMTRENDINGPLAYLIST = 230;

  private static final int LAYOUT_ITEMTRENDINGSEARCH = 231;

  private static final int LAYOUT_ITEMTRENDINGSTAGGEREDLIST = 232;

  private static final int LAYOUT_ITEMTRENDINGSUBJECT = 233;

  private static final int LAYOUT_ITEMTRENDINGVERTICALLIST = 234;

  private static final int LAYOUT_ITEMTRENDINGVIDEOFEED = 235;

  private static final int LAYOUT_ITEMTYDSUGGESTIONS = 236;

  private static final int LAYOUT_ITEMUNLOCKMILESTONE = 237;

  private static final int LAYOUT_ITEMUSERSTATUS = 238;

  private static final int LAYOUT_ITEMVIDEOFEED = 239;

  private static final int LAYOUT_ITEMVIDEOFEEDBACK = 240;

  private static final int LAYOUT_ITEMVIDEOPLAYLIST = 241;

  private static final int LAYOUT_ITEMVIDEOPLAYLISTPARENT = 242;

  private static final int LAYOUT_ITEMVIDEORESOURCE = 243;

  private static final int LAYOUT_ITEMVIDEOTAGS = 244;

  private static final int LAYOUT_ITEMVIDEOTAGSLIST = 245;

  private static final int LAYOUT_ITEMWATCHEDVIDEO = 246;

  private static final int LAYOUT_ITEMWHATSAPPFEED = 247;

  private static final int LAYOUT_ITEMWHATSAPPRESOURCE = 248;

  private static final int LAYOUT_ITEMWINNERSTUDENT = 249;

  /**
   * 250 is the top of bucket 4: (250 - 1) / 50 = 4 with remainder 49. Its layout is the closing
   * case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMYOUTUBEBANNER = 250;

  /**
   * 251 opens the sixth and last bucket, because (251 - 1) / 50 = 5. Every number from here to 277
   * is handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMYOUTUBEHEADER = 251;

  private static final int LAYOUT_ITEMYOUTUBERESULTS = 252;

  private static final int LAYOUT_ITEMYOUTUBEVIDEO = 253;

  /**
   * items_library_concept_videos at 254 follows every item_ layout. After the shared item, the '_'
   * of item_ sorts before the 's' of items_. The ITEMS prefix of this constant comes from that
   * plural name.
   */
  private static final int LAYOUT_ITEMSLIBRARYCONCEPTVIDEOS = 254;

  private static final int LAYOUT_LAYOUTFOOTERMICROCONCEPT = 255;

  private static final int LAYOUT_LAYOUTLISTITEMGAMES = 256;

  private static final int LAYOUT_LAYOUTLISTITEMPROFILEGAMES = 257;

  private static final int LAYOUT_LAYOUTLISTITEMSTUDYTOPIC = 258;

  private static final int LAYOUT_LAYOUTPOINTSBADGES = 259;

  private static final int LAYOUT_LAYOUTQUESTIONASKED = 260;

  private static final int LAYOUT_LAYOUTREDEEMSTOREBADGES = 261;

  private static final int LAYOUT_LAYOUTVIDEOPAGEPLAYLISTBOTTOMSHEET = 262;

  /**
   * The layout_ names run from 255 to 262, and leaderboard_fragment follows at 263 because their
   * second characters are 'a' and 'e'. 263 still lands in bucket (263 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LEADERBOARDFRAGMENT = 263;

  private static final int LAYOUT_LIBRARYHEADER = 264;

  private static final int LAYOUT_LOGINLAYOUT = 265;

  private static final int LAYOUT_MYBIOFRAGMENT = 266;

  private static final int LAYOUT_NEWLIBRARYEXAMS = 267;

  private static final int LAYOUT_NEWLIBRARYSAVEDITEMS = 268;

  private static final int LAYOUT_POPUPVIEWALERT = 269;

  private static final int LAYOUT_POPUPVIEWBADGE = 270;

  private static final int LAYOUT_POPUPVIEWBADGEACHIEVED = 271;

  private static final int LAYOUT_POPUPVIEWGAMIFICATIONPOINT = 272;

  private static final int LAYOUT_POPUPVIEWLEVELUP = 273;

  private static final int LAYOUT_POPUPVIEWPCMUNLOCK = 274;

  private static final int LAYOUT_PROFILEFRAGMENT = 275;

  /**
   * The layout named plainly test gets 276, and its case expects the tag layout/test_0. It is
   * handled like any other layout, in internalGetViewDataBinding5, since (276 - 1) / 50 = 5.
   */
  private static final int LAYOUT_TEST = 276;

  /**
   * 277 is both the highest internal number and the total count of layouts, and the two lookup
   * tables are sized to it. It falls in bucket (277 - 1) / 50 = 5, so the last switch method holds
   * only 27 cases, 251 to 277, not 50.
   */
  private static final int LAYOUT_VIEWCONTENTLOCK = 277;

  /**
   * Maps each layout id to its internal number. The 277 passed to the constructor is an initial
   * capacity equal to the number of put calls below, so the backing arrays do not grow while the
   * static block runs. SparseIntArray keeps its keys sorted and finds them by binary search. Its
   * get returns 0 for a missing key, which getDataBinder reads as a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Keys must be distinct layout ids. A second put with the same
    // key would overwrite the earlier internal number, and the layout it belonged to could then no
    // longer be mapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bounty_feed, LAYOUT_ACTIVITYBOUNTYFEED);
    // The put order follows the internal numbers 1, 2, 3 and so on, but lookups do not depend on
    // it. SparseIntArray orders keys by layout id itself, so only the key-to-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bounty_qna, LAYOUT_ACTIVITYBOUNTYQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_image_view, LAYOUT_ACTIVITYCOMMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_animation, LAYOUT_ACTIVITYDEMOANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doubt_package, LAYOUT_ACTIVITYDOUBTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earned_points_history, LAYOUT_ACTIVITYEARNEDPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_points, LAYOUT_ACTIVITYGAMEPOINTS);
    // This entry supplies only the number 8. Which class is built for it is fixed solely by the
    // case for LAYOUT_ACTIVITYLIBRARYLISTING in internalGetViewDataBinding0, and that case builds
    // MainNavigationBinding. Renaming or swapping binding classes means editing that case, not
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_listing, LAYOUT_ACTIVITYLIBRARYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_others_profile, LAYOUT_ACTIVITYOTHERSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_video, LAYOUT_ACTIVITYPAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_v2, LAYOUT_ACTIVITYPAYMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pcmunlock_pop, LAYOUT_ACTIVITYPCMUNLOCKPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_bounty, LAYOUT_ACTIVITYPOSTBOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_login, LAYOUT_ACTIVITYSTUDENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_bounty_solution, LAYOUT_ACTIVITYUPLOADBOUNTYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_pdf_download_after_video, LAYOUT_BANNERPDFDOWNLOADAFTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_pdf_download_after_video_landscape, LAYOUT_BANNERPDFDOWNLOADAFTERVIDEOLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.books_new_layout, LAYOUT_BOOKSNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_video, LAYOUT_DIALOGCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video, LAYOUT_DIALOGVIDEO);
    // Lookup trace: getDataBinder(component, view, R.layout.editprofile_form) gets 25 from this
    // entry and computes (25 - 1) / 50 = 0. internalGetViewDataBinding0 then checks the view's tag
    // against layout/editprofile_form_0 and builds a UserProfileBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editprofile_form, LAYOUT_EDITPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_no_match, LAYOUT_FRAGMENTASKNOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bounty_feed, LAYOUT_FRAGMENTBOUNTYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bounty_info, LAYOUT_FRAGMENTBOUNTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bounty_post_info, LAYOUT_FRAGMENTBOUNTYPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_animation_v1, LAYOUT_FRAGMENTDEMOANIMATIONV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landscape_similar_video, LAYOUT_FRAGMENTLANDSCAPESIMILARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_listing, LAYOUT_FRAGMENTLIBRARYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miss_call_verification, LAYOUT_FRAGMENTMISSCALLVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_verification, LAYOUT_FRAGMENTMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    // fragment_phone maps to 36, which routes to bucket (36 - 1) / 50 = 0. There its case builds a
    // LoginFormBinding. The binding name is not derived from the layout name anywhere in this
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_paytm_info, LAYOUT_FRAGMENTREQUESTPAYTMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_otp, LAYOUT_FRAGMENTSTUDENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_booster_question, LAYOUT_FRAGMENTTOPICBOOSTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_level_information, LAYOUT_FRAGMENTVIEWLEVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ias_filter_value_item, LAYOUT_IASFILTERVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_youtube_search_fragment, LAYOUT_INAPPYOUTUBESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_detail_fragment, LAYOUT_INVITEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_how_it_work_fragment, LAYOUT_INVITEHOWITWORKFRAGMENT);
    // The key here is the id of the layout spelled with a double underscore. The value 45 sends it
    // to bucket (45 - 1) / 50 = 0, where the case for LAYOUT_ITEMSELECTLANGUAGE expects exactly
    // the tag layout/item__select_language_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__select_language, LAYOUT_ITEMSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_header, LAYOUT_ITEMALLSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autoplay_match_result, LAYOUT_ITEMAUTOPLAYMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge, LAYOUT_ITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_header, LAYOUT_ITEMBADGEHEADER);
    // Consecutive entries can straddle a bucket edge. item_badge_header just above maps to 50 and
    // this item_badges_board maps to 51, so the two layouts are served by different switch methods
    // even though their entries sit side by side here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badges_board, LAYOUT_ITEMBADGESBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_homepage_feed, LAYOUT_ITEMBANNERHOMEPAGEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_similar_video, LAYOUT_ITEMBANNERSIMILARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_single_select, LAYOUT_ITEMBOTTOMSHEETSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_all, LAYOUT_ITEMBOUNTYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_feedback, LAYOUT_ITEMBOUNTYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_my_question, LAYOUT_ITEMBOUNTYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_my_solution, LAYOUT_ITEMBOUNTYMYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_qna_question, LAYOUT_ITEMBOUNTYQNAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bounty_qna_solution, LAYOUT_ITEMBOUNTYQNASOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_break_through, LAYOUT_ITEMBREAKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_video, LAYOUT_ITEMCHAPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheat_sheet, LAYOUT_ITEMCHEATSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_plan_doubt, LAYOUT_ITEMCHOOSEPLANDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_plan_selected, LAYOUT_ITEMCHOOSEPLANSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concept_video, LAYOUT_ITEMCONCEPTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest, LAYOUT_ITEMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest_feed, LAYOUT_ITEMCONTESTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_button, LAYOUT_ITEMCOURSEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_streak, LAYOUT_ITEMCURRENTSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_quiz_list, LAYOUT_ITEMDAILYQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demo_animation_v1, LAYOUT_ITEMDEMOANIMATIONV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demo_animation_v2, LAYOUT_ITEMDEMOANIMATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_live_class_banner, LAYOUT_ITEMDETAILLIVECLASSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_live_class_pdf, LAYOUT_ITEMDETAILLIVECLASSPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dislike_option, LAYOUT_ITEMDISLIKEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloadpdf, LAYOUT_ITEMDOWNLOADPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earned_point_history, LAYOUT_ITEMEARNEDPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earned_point_history_header, LAYOUT_ITEMEARNEDPOINTHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_corner_video, LAYOUT_ITEMEXAMCORNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_library, LAYOUT_ITEMFILTERLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tab, LAYOUT_ITEMFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tab_child, LAYOUT_ITEMFILTERTABCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_search_vertical, LAYOUT_ITEMFORMULASEARCHVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_sheet, LAYOUT_ITEMFORMULASHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_sheet_chapter_list, LAYOUT_ITEMFORMULASHEETCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_sheet_formula_list, LAYOUT_ITEMFORMULASHEETFORMULALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_sheet_formulas, LAYOUT_ITEMFORMULASHEETFORMULAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formulasheet_vertical, LAYOUT_ITEMFORMULASHEETVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_stats, LAYOUT_ITEMFORUMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_badge, LAYOUT_ITEMFRIENDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_point, LAYOUT_ITEMGAMEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameleader, LAYOUT_ITEMGAMELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamification_view_level_info, LAYOUT_ITEMGAMIFICATIONVIEWLEVELINFO);
    // Another edge pair: item_gamification_view_level_info above maps to 100, the last number of
    // bucket 1. item_gamification_view_points_info here maps to 101, the first number of bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamification_view_points_info, LAYOUT_ITEMGAMIFICATIONVIEWPOINTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_global_search_list, LAYOUT_ITEMGLOBALSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_bottom_sheet_other, LAYOUT_ITEMGRIDBOTTOMSHEETOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_multi_select, LAYOUT_ITEMGRIDMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_multi_select_home_widget, LAYOUT_ITEMGRIDMULTISELECTHOMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_multi_select_other, LAYOUT_ITEMGRIDMULTISELECTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_single_select_home_widget, LAYOUT_ITEMGRIDSINGLESELECTHOMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_receive, LAYOUT_ITEMGROUPCHATRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_send, LAYOUT_ITEMGROUPCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_challenge, LAYOUT_ITEMHOMEFEEDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_challenge_option, LAYOUT_ITEMHOMEFEEDCHALLENGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_subject, LAYOUT_ITEMHOMEFEEDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_topic_booster, LAYOUT_ITEMHOMEFEEDTOPICBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed_topic_booster_question, LAYOUT_ITEMHOMEFEEDTOPICBOOSTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_widget_exam_corner, LAYOUT_ITEMHOMEWIDGETEXAMCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_work_video_solution, LAYOUT_ITEMHOMEWORKVIDEOSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_list_heading, LAYOUT_ITEMHOMEPAGELISTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_banner_feed, LAYOUT_ITEMHORIZONTALBANNERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_card_feed, LAYOUT_ITEMHORIZONTALCARDFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_carousel_feed, LAYOUT_ITEMHORIZONTALCAROUSELFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inviteworkingstep, LAYOUT_ITEMINVITEWORKINGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_book_home, LAYOUT_ITEMLIBRARYBOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_chapter, LAYOUT_ITEMLIBRARYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_chapter_flex, LAYOUT_ITEMLIBRARYCHAPTERFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_list_books, LAYOUT_ITEMLIBRARYLISTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_pdf, LAYOUT_ITEMLIBRARYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_playlist, LAYOUT_ITEMLIBRARYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likeduser, LAYOUT_ITEMLIKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_playlist, LAYOUT_ITEMLISTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_class_pdf, LAYOUT_ITEMLIVECLASSPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_class_resource, LAYOUT_ITEMLIVECLASSRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_class_timer, LAYOUT_ITEMLIVECLASSTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_class_video, LAYOUT_ITEMLIVECLASSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_feedback_book, LAYOUT_ITEMMATCHFEEDBACKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_page_filter, LAYOUT_ITEMMATCHPAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_result, LAYOUT_ITEMMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchquestion_feedback, LAYOUT_ITEMMATCHQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_microconcept_list, LAYOUT_ITEMMICROCONCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_test_course_list_library, LAYOUT_ITEMMOCKTESTCOURSELISTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_test_report, LAYOUT_ITEMMOCKTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_tests_list, LAYOUT_ITEMMOCKTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mocktest, LAYOUT_ITEMMOCKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mocktest_list, LAYOUT_ITEMMOCKTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_activities, LAYOUT_ITEMMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_earned_points_card_details, LAYOUT_ITEMMYEARNEDPOINTSCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pdf, LAYOUT_ITEMMYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_feed, LAYOUT_ITEMNCERTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_item_bottom_view, LAYOUT_ITEMNCERTITEMBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_item_camera_view, LAYOUT_ITEMNCERTITEMCAMERAVIEW);
    // This entry maps to 151, the first value of bucket 3, because (151 - 1) / 50 = 3. The entry
    // just above maps to 150 in bucket 2. Layouts that share a name prefix are thus split between
    // internalGetViewDataBinding2 and internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_item_view, LAYOUT_ITEMNCERTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_view, LAYOUT_ITEMNCERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ncert_year, LAYOUT_ITEMNCERTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_badge, LAYOUT_ITEMNEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_library, LAYOUT_ITEMNEWLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_video, LAYOUT_ITEMNEXTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nps_sheet, LAYOUT_ITEMNPSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_header, LAYOUT_ITEMONBOARDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_multi_select, LAYOUT_ITEMONBOARDINGMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_single_select, LAYOUT_ITEMONBOARDINGSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_step, LAYOUT_ITEMONBOARDINGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_step_item, LAYOUT_ITEMONBOARDINGSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_submitted_item, LAYOUT_ITEMONBOARDINGSUBMITTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_activity, LAYOUT_ITEMOTHERUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_help, LAYOUT_ITEMPAYMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_image, LAYOUT_ITEMPAYMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_feed_homepage, LAYOUT_ITEMPDFFEEDHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_feed, LAYOUT_ITEMPHOTOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_horizontal_card, LAYOUT_ITEMPLACEHOLDERHORIZONTALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_horizontal_card_two, LAYOUT_ITEMPLACEHOLDERHORIZONTALCARDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_parent, LAYOUT_ITEMPLAYLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_question, LAYOUT_ITEMPLAYLISTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_selection, LAYOUT_ITEMPLAYLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_dailystreak_badge, LAYOUT_ITEMPROFILEDAILYSTREAKBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_dailystreak_badgenormal, LAYOUT_ITEMPROFILEDAILYSTREAKBADGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_data_list, LAYOUT_ITEMPROFILEDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_leader_board, LAYOUT_ITEMPROFILELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotional_horizontal_view, LAYOUT_ITEMPROMOTIONALHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotional_view, LAYOUT_ITEMPROMOTIONALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiztimer_feed, LAYOUT_ITEMQUIZTIMERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_question, LAYOUT_ITEMSAMPLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_book_feed, LAYOUT_ITEMSEARCHBOOKFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_playlist, LAYOUT_ITEMSEARCHPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_playlist_full_width, LAYOUT_ITEMSEARCHPLAYLISTFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_playlist_live_class_full_width, LAYOUT_ITEMSEARCHPLAYLISTLIVECLASSFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_data_view_list, LAYOUT_ITEMSECTIONDATAVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_all_button, LAYOUT_ITEMSEEALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_more, LAYOUT_ITEMSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_header, LAYOUT_ITEMSIMILARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_playlist, LAYOUT_ITEMSIMILARPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_playlist_filter, LAYOUT_ITEMSIMILARPLAYLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_questions_feedback, LAYOUT_ITEMSIMILARQUESTIONSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_result, LAYOUT_ITEMSIMILARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_search_topic, LAYOUT_ITEMSIMILARSEARCHTOPIC);
    // item_similar_topic_booster_option maps to 201 and moves to bucket 4.
    // item_similar_search_topic, one entry above at 200, is the last layout of bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_topic_booster_option, LAYOUT_ITEMSIMILARTOPICBOOSTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_my_order, LAYOUT_ITEMSTOREMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_result_buy, LAYOUT_ITEMSTORERESULTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_result_disabled, LAYOUT_ITEMSTORERESULTDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_result_open, LAYOUT_ITEMSTORERESULTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structured_course, LAYOUT_ITEMSTRUCTUREDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_class, LAYOUT_ITEMSTUDENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_rating_options, LAYOUT_ITEMSTUDENTRATINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtopic, LAYOUT_ITEMSUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtopic_microconcept, LAYOUT_ITEMSUBTOPICMICROCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_course, LAYOUT_ITEMTABCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_list, LAYOUT_ITEMTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_topic, LAYOUT_ITEMTODAYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_parent, LAYOUT_ITEMTOPPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_feed, LAYOUT_ITEMTOPICFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_header, LAYOUT_ITEMTOPICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_lecture, LAYOUT_ITEMTOPICLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_mock_test, LAYOUT_ITEMTOPICMOCKTEST);
    // item_topic_video maps to 223. (223 - 1) / 50 is 222 / 50 = 4.44, truncated to 4, so its case
    // lives in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_video, LAYOUT_ITEMTOPICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_book_feed, LAYOUT_ITEMTRENDINGBOOKFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_exam_paper_search, LAYOUT_ITEMTRENDINGEXAMPAPERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_grid_list, LAYOUT_ITEMTRENDINGGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_horizontal_list, LAYOUT_ITEMTRENDINGHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_pdf_search, LAYOUT_ITEMTRENDINGPDFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_playlist, LAYOUT_ITEMTRENDINGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_search, LAYOUT_ITEMTRENDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_staggered_list, LAYOUT_ITEMTRENDINGSTAGGEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_subject, LAYOUT_ITEMTRENDINGSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_vertical_list, LAYOUT_ITEMTRENDINGVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_video_feed, LAYOUT_ITEMTRENDINGVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tyd_suggestions, LAYOUT_ITEMTYDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_milestone, LAYOUT_ITEMUNLOCKMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_status, LAYOUT_ITEMUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_feed, LAYOUT_ITEMVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_feedback, LAYOUT_ITEMVIDEOFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_playlist, LAYOUT_ITEMVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_playlist_parent, LAYOUT_ITEMVIDEOPLAYLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_resource, LAYOUT_ITEMVIDEORESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tags, LAYOUT_ITEMVIDEOTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tags_list, LAYOUT_ITEMVIDEOTAGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watched_video, LAYOUT_ITEMWATCHEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp_feed, LAYOUT_ITEMWHATSAPPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp_resource, LAYOUT_ITEMWHATSAPPRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winner_student, LAYOUT_ITEMWINNERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_banner, LAYOUT_ITEMYOUTUBEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_header, LAYOUT_ITEMYOUTUBEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_results, LAYOUT_ITEMYOUTUBERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_video, LAYOUT_ITEMYOUTUBEVIDEO);
    // items_library_concept_videos maps to 254, routed by (254 - 1) / 50 = 5 to the last switch
    // method. Its constant's ITEMS prefix reflects the plural layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_library_concept_videos, LAYOUT_ITEMSLIBRARYCONCEPTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_microconcept, LAYOUT_LAYOUTFOOTERMICROCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_games, LAYOUT_LAYOUTLISTITEMGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_profile_games, LAYOUT_LAYOUTLISTITEMPROFILEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_study_topic, LAYOUT_LAYOUTLISTITEMSTUDYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points_badges, LAYOUT_LAYOUTPOINTSBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_asked, LAYOUT_LAYOUTQUESTIONASKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_redeem_store_badges, LAYOUT_LAYOUTREDEEMSTOREBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_page_playlist_bottom_sheet, LAYOUT_LAYOUTVIDEOPAGEPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_header, LAYOUT_LIBRARYHEADER);
    // login_layout maps to 265. (265 - 1) / 50 = 5.28, truncated to 5, so its
    // FragmentContainerBinding2 is built in internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bio_fragment, LAYOUT_MYBIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_library_exams, LAYOUT_NEWLIBRARYEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_library_saved_items, LAYOUT_NEWLIBRARYSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_alert, LAYOUT_POPUPVIEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_badge, LAYOUT_POPUPVIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_badgeachieved, LAYOUT_POPUPVIEWBADGEACHIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_gamification_point, LAYOUT_POPUPVIEWGAMIFICATIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_levelup, LAYOUT_POPUPVIEWLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupview_pcmunlock, LAYOUT_POPUPVIEWPCMUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    // test maps to 276, and (276 - 1) / 50 = 5 sends it to the last switch method. There the
    // expected tag is layout/test_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    // This is the last entry, internal number 277. Once it runs the table holds 277 pairs, one for
    // each LAYOUT_ constant in order, the same count as the InnerLayoutIdLookup map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_lock, LAYOUT_VIEWCONTENTLOCK);
  }

  /**
   * Holds the cases for internal numbers 1 through 50, the values that (number - 1) / 50 maps to
   * 0. Each case builds a new binding over the given view only when the view's tag equals the one
   * string recorded for that layout. Any other tag throws IllegalArgumentException rather than
   * returning null, so the caller learns that the view came from some other layout. tag is never
   * null here, because getDataBinder throws on a null tag before dispatching.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the layout id the caller
    // passed in. That is why the case labels are the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBOUNTYFEED: {
        // The literal is the receiver of equals, so a tag of any type compares without error. A
        // String with different text and a non-String object such as an Integer both give false
        // and fall through to the throw.
        if ("layout/activity_bounty_feed_0".equals(tag)) {
          // Each call constructs a fresh binding over view; nothing is cached. Two calls for the
          // same view therefore return two distinct objects.
          return new ViewPagerTabsBinding2(component, view);
        }
        // The message joins the tag with +, which calls its toString. For a view tagged
        // layout/activity_bounty_qna_0 it reads: The tag for activity_bounty_feed is invalid.
        // Received: layout/activity_bounty_qna_0.
        throw new IllegalArgumentException("The tag for activity_bounty_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOUNTYQNA: {
        // Number 2, bucket (2 - 1) / 50 = 0. This expected tag is also the key under which
        // InnerLayoutIdLookup stores this layout. So getLayoutId on the same tag returns the
        // layout id that getDataBinder needs to reach this case.
        if ("layout/activity_bounty_qna_0".equals(tag)) {
          return new BountyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bounty_qna is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTIMAGEVIEW: {
        if ("layout/activity_comment_image_view_0".equals(tag)) {
          return new CommentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMOANIMATION: {
        if ("layout/activity_demo_animation_0".equals(tag)) {
          return new SampleQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTPACKAGE: {
        if ("layout/activity_doubt_package_0".equals(tag)) {
          return new DoubtPlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNEDPOINTSHISTORY: {
        if ("layout/activity_earned_points_history_0".equals(tag)) {
          return new ProgressListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earned_points_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEPOINTS: {
        if ("layout/activity_game_points_0".equals(tag)) {
          return new GamePointsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRARYLISTING: {
        if ("layout/activity_library_listing_0".equals(tag)) {
          // Reached for internal number 8. The class built for activity_library_listing is chosen
          // only by this line; the table entry just gives the number.
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ProgressFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERSPROFILE: {
        if ("layout/activity_others_profile_0".equals(tag)) {
          return new ProfileHeaderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_others_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGEVIDEO: {
        if ("layout/activity_page_video_0".equals(tag)) {
          return new VideoPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTV2: {
        if ("layout/activity_payment_v2_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPCMUNLOCKPOP: {
        if ("layout/activity_pcmunlock_pop_0".equals(tag)) {
          return new PcmUnlockPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pcmunlock_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTBOUNTY: {
        if ("layout/activity_post_bounty_0".equals(tag)) {
          return new BountyTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_bounty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTLOGIN: {
        if ("layout/activity_student_login_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new PaymentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADBOUNTYSOLUTION: {
        if ("layout/activity_upload_bounty_solution_0".equals(tag)) {
          return new LiveStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_bounty_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new WalkthroughBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERPDFDOWNLOADAFTERVIDEO: {
        if ("layout/banner_pdf_download_after_video_0".equals(tag)) {
          return new PdfBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_pdf_download_after_video is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERPDFDOWNLOADAFTERVIDEOLANDSCAPE: {
        if ("layout/banner_pdf_download_after_video_landscape_0".equals(tag)) {
          return new SimilarPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_pdf_download_after_video_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSNEWLAYOUT: {
        if ("layout/books_new_layout_0".equals(tag)) {
          return new CategorizedSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEVIDEO: {
        if ("layout/dialog_course_video_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEO: {
        if ("layout/dialog_video_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFORM: {
        // Number 25, bucket 0. A view whose root carries layout/editprofile_form_0 passes this
        // check. A tag naming any of the other 276 layouts fails it and reaches the throw two
        // lines down.
        if ("layout/editprofile_form_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editprofile_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKNOMATCH: {
        if ("layout/fragment_ask_no_match_0".equals(tag)) {
          return new ItemOrDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_no_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNTYFEED: {
        if ("layout/fragment_bounty_feed_0".equals(tag)) {
          return new PaytmListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bounty_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNTYINFO: {
        if ("layout/fragment_bounty_info_0".equals(tag)) {
          return new TabsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bounty_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNTYPOSTINFO: {
        if ("layout/fragment_bounty_post_info_0".equals(tag)) {
          return new LabelButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bounty_post_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMOANIMATIONV1: {
        if ("layout/fragment_demo_animation_v1_0".equals(tag)) {
          return new CircleIndicatorBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_animation_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDSCAPESIMILARVIDEO: {
        if ("layout/fragment_landscape_similar_video_0".equals(tag)) {
          return new CoordinatorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landscape_similar_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYLISTING: {
        if ("layout/fragment_library_listing_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSCALLVERIFICATION: {
        if ("layout/fragment_miss_call_verification_0".equals(tag)) {
          return new AnimationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miss_call_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEVERIFICATION: {
        if ("layout/fragment_mobile_verification_0".equals(tag)) {
          return new LoginNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
        // fragment_otp (35) and fragment_student_otp (38) are separate layouts with separate tags
        // and separate binding classes. A view inflated from one cannot be bound through the
        // other's layout id; it ends in IllegalArgumentException.
        if ("layout/fragment_otp_0".equals(tag)) {
          return new LoginOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTPAYTMINFO: {
        if ("layout/fragment_request_paytm_info_0".equals(tag)) {
          return new TickLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_paytm_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTOTP: {
        if ("layout/fragment_student_otp_0".equals(tag)) {
          return new OtpLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICBOOSTERQUESTION: {
        if ("layout/fragment_topic_booster_question_0".equals(tag)) {
          return new MaterialCardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_booster_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWLEVELINFORMATION: {
        if ("layout/fragment_view_level_information_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_level_information is invalid. Received: " + tag);
      }
      case  LAYOUT_IASFILTERVALUEITEM: {
        if ("layout/ias_filter_value_item_0".equals(tag)) {
          return new SearchFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ias_filter_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INAPPYOUTUBESEARCHFRAGMENT: {
        if ("layout/in_app_youtube_search_fragment_0".equals(tag)) {
          return new VideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_youtube_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEDETAILFRAGMENT: {
        if ("layout/invite_detail_fragment_0".equals(tag)) {
          return new InviteFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEHOWITWORKFRAGMENT: {
        if ("layout/invite_how_it_work_fragment_0".equals(tag)) {
          return new InviteHowItWorkBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_how_it_work_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLANGUAGE: {
        // The comparison is exact. A view tagged with a single underscore,
        // layout/item_select_language_0, would not equal this literal and would reach the throw
        // below.
        if ("layout/item__select_language_0".equals(tag)) {
          return new LanguageCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item__select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHHEADER: {
        if ("layout/item_all_search_header_0".equals(tag)) {
          return new SearchHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOCOMPLETE: {
        if ("layout/item_auto_complete_0".equals(tag)) {
          return new ContentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOPLAYMATCHRESULT: {
        if ("layout/item_autoplay_match_result_0".equals(tag)) {
          return new MatchedQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_autoplay_match_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGE: {
        if ("layout/item_badge_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGEHEADER: {
        // Number 50, the top of bucket 0 ((50 - 1) / 50 = 0), so this is the last case the method
        // needs.
        if ("layout/item_badge_header_0".equals(tag)) {
          return new BadgeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal numbers 51 through 100, that is, every value where (number - 1) / 50 = 1. As
   * in the first method, a matching tag yields a newly constructed binding and a mismatched tag
   * throws. Example: item_faq has number 86, (86 - 1) / 50 = 1, so a tagged item_faq view is
   * turned into a GridItemBinding2 here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBADGESBOARD: {
        // Number 51, the first of this bucket, since (51 - 1) / 50 = 1.
        if ("layout/item_badges_board_0".equals(tag)) {
          return new BadgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badges_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERHOMEPAGEFEED: {
        if ("layout/item_banner_homepage_feed_0".equals(tag)) {
          return new BannerFeedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_homepage_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERSIMILARVIDEO: {
        if ("layout/item_banner_similar_video_0".equals(tag)) {
          return new PCBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_similar_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETSINGLESELECT: {
        if ("layout/item_bottom_sheet_single_select_0".equals(tag)) {
          return new GridListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYALL: {
        // item_bounty_all, number 56. The five cases after this one pair the other item_bounty_
        // layouts with BountyItemBinding3, 5, 6, 7 and 8. Those numeric suffixes are part of the
        // class names and do not follow the internal numbers.
        if ("layout/item_bounty_all_0".equals(tag)) {
          return new ItemBountyAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYFEEDBACK: {
        if ("layout/item_bounty_feedback_0".equals(tag)) {
          return new BountyItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYMYQUESTION: {
        if ("layout/item_bounty_my_question_0".equals(tag)) {
          return new BountyItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYMYSOLUTION: {
        if ("layout/item_bounty_my_solution_0".equals(tag)) {
          return new BountyItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_my_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYQNAQUESTION: {
        if ("layout/item_bounty_qna_question_0".equals(tag)) {
          return new BountyItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_qna_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUNTYQNASOLUTION: {
        if ("layout/item_bounty_qna_solution_0".equals(tag)) {
          return new BountyItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bounty_qna_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKTHROUGH: {
        if ("layout/item_break_through_0".equals(tag)) {
          return new BreakThroughBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERVIDEO: {
        if ("layout/item_chapter_video_0".equals(tag)) {
          return new SimilarQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEATSHEET: {
        if ("layout/item_cheat_sheet_0".equals(tag)) {
          return new CheatSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheat_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPLANDOUBT: {
        if ("layout/item_choose_plan_doubt_0".equals(tag)) {
          return new DoubtPackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_plan_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPLANSELECTED: {
        if ("layout/item_choose_plan_selected_0".equals(tag)) {
          return new DoubtPackageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_plan_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASS: {
        // item_class, number 68, in bucket (68 - 1) / 50 = 1 with remainder 17. A tag of
        // layout/item_student_class_0 fails this check, because item_student_class is a different
        // layout at 210 in internalGetViewDataBinding4.
        if ("layout/item_class_0".equals(tag)) {
          return new ClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ForumCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONCEPTVIDEO: {
        if ("layout/item_concept_video_0".equals(tag)) {
          return new ConceptsVideoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_concept_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEST: {
        if ("layout/item_contest_0".equals(tag)) {
          return new ContestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTFEED: {
        if ("layout/item_contest_feed_0".equals(tag)) {
          return new ContestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new CourseImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBUTTON: {
        if ("layout/item_course_button_0".equals(tag)) {
          return new CourseButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTSTREAK: {
        if ("layout/item_current_streak_0".equals(tag)) {
          return new CurrentStreakBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_streak is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYQUIZLIST: {
        if ("layout/item_daily_quiz_list_0".equals(tag)) {
          return new DailyQuizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_quiz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMOANIMATIONV1: {
        if ("layout/item_demo_animation_v1_0".equals(tag)) {
          return new PlayButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo_animation_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMOANIMATIONV2: {
        if ("layout/item_demo_animation_v2_0".equals(tag)) {
          return new DemoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo_animation_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLIVECLASSBANNER: {
        if ("layout/item_detail_live_class_banner_0".equals(tag)) {
          return new BannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_live_class_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLIVECLASSPDF: {
        if ("layout/item_detail_live_class_pdf_0".equals(tag)) {
          return new PdfItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_live_class_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISLIKEOPTION: {
        if ("layout/item_dislike_option_0".equals(tag)) {
          return new ChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dislike_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADPDF: {
        if ("layout/item_downloadpdf_0".equals(tag)) {
          return new DownloadPdfItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloadpdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNEDPOINTHISTORY: {
        if ("layout/item_earned_point_history_0".equals(tag)) {
          return new EarnedPointsHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_earned_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNEDPOINTHISTORYHEADER: {
        if ("layout/item_earned_point_history_header_0".equals(tag)) {
          return new EarnedPointsHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_earned_point_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCORNERVIDEO: {
        if ("layout/item_exam_corner_video_0".equals(tag)) {
          return new ExamCornerVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_corner_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        // Number 86. This is the worked example for the method: (86 - 1) / 50 = 1, so a view
        // tagged layout/item_faq_0 reaches this equals check and gets a GridItemBinding2.
        if ("layout/item_faq_0".equals(tag)) {
          return new GridItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLIBRARY: {
        if ("layout/item_filter_library_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTAB: {
        if ("layout/item_filter_tab_0".equals(tag)) {
          return new StringTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTABCHILD: {
        if ("layout/item_filter_tab_child_0".equals(tag)) {
          return new CheckBoxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tab_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASEARCHVERTICAL: {
        if ("layout/item_formula_search_vertical_0".equals(tag)) {
          return new FormulaSheetSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_search_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASHEET: {
        if ("layout/item_formula_sheet_0".equals(tag)) {
          return new FormulaSheetSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASHEETCHAPTERLIST: {
        if ("layout/item_formula_sheet_chapter_list_0".equals(tag)) {
          return new FormulaChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_sheet_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASHEETFORMULALIST: {
        if ("layout/item_formula_sheet_formula_list_0".equals(tag)) {
          return new FormulaSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_sheet_formula_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASHEETFORMULAS: {
        if ("layout/item_formula_sheet_formulas_0".equals(tag)) {
          return new ItemFormulaSheetFormulasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_sheet_formulas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMULASHEETVERTICAL: {
        if ("layout/item_formulasheet_vertical_0".equals(tag)) {
          return new FormulaSheetSuperChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formulasheet_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMSTATS: {
        if ("layout/item_forum_stats_0".equals(tag)) {
          return new QuestionStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDBADGE: {
        if ("layout/item_friend_badge_0".equals(tag)) {
          return new FriendBadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPOINT: {
        if ("layout/item_game_point_0".equals(tag)) {
          return new GamePointsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMELEADER: {
        // item_gameleader, number 99, sorts after item_game_point at 98 because, following
        // item_game, '_' is lower than 'l'.
        if ("layout/item_gameleader_0".equals(tag)) {
          return new LeaderboardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameleader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMIFICATIONVIEWLEVELINFO: {
        // Number 100, the last value for which (number - 1) / 50 is still 1, so this is the final
        // case of the method.
        if ("layout/item_gamification_view_level_info_0".equals(tag)) {
          return new LevelInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamification_view_level_info is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal numbers 101 through 150. Cases follow the same pattern: an exact tag match
   * builds a new binding, and any other non-null tag throws IllegalArgumentException with the
   * received tag in the message. Example: item_library_book_home has 123, and (123 - 1) / 50 = 2
   * sends it here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMGAMIFICATIONVIEWPOINTSINFO: {
        // Number 101, the first value of bucket 2.
        if ("layout/item_gamification_view_points_info_0".equals(tag)) {
          return new ActionPointsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamification_view_points_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGLOBALSEARCHLIST: {
        if ("layout/item_global_search_list_0".equals(tag)) {
          return new FormulaSheetSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDBOTTOMSHEETOTHER: {
        if ("layout/item_grid_bottom_sheet_other_0".equals(tag)) {
          return new GridCheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_bottom_sheet_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDMULTISELECT: {
        // Four neighbouring layouts each have their own tag: item_grid_multi_select (104),
        // item_grid_multi_select_home_widget (105), item_grid_multi_select_other (106) and
        // item_grid_single_select_home_widget (107). A view from one cannot be bound through
        // another's id; the equals check sends it to the throw.
        if ("layout/item_grid_multi_select_0".equals(tag)) {
          return new GridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDMULTISELECTHOMEWIDGET: {
        if ("layout/item_grid_multi_select_home_widget_0".equals(tag)) {
          return new GridFeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_multi_select_home_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDMULTISELECTOTHER: {
        if ("layout/item_grid_multi_select_other_0".equals(tag)) {
          return new GridOtherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_multi_select_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDSINGLESELECTHOMEWIDGET: {
        if ("layout/item_grid_single_select_home_widget_0".equals(tag)) {
          return new ItemGridSingleSelectHomeWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_single_select_home_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHATRECEIVE: {
        // item_group_chat_receive (108) and item_group_chat_send (109) are distinct layouts with
        // distinct binding classes, GroupChatBinding and ChatControlsBinding. Each accepts only
        // its own tag.
        if ("layout/item_group_chat_receive_0".equals(tag)) {
          return new GroupChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHATSEND: {
        if ("layout/item_group_chat_send_0".equals(tag)) {
          return new ChatControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFEEDCHALLENGE: {
        if ("layout/item_home_feed_challenge_0".equals(tag)) {
          return new ChallengeFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFEEDCHALLENGEOPTION: {
        if ("layout/item_home_feed_challenge_option_0".equals(tag)) {
          return new ChallengeOptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_challenge_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFEEDSUBJECT: {
        if ("layout/item_home_feed_subject_0".equals(tag)) {
          return new SubjectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFEEDTOPICBOOSTER: {
        if ("layout/item_home_feed_topic_booster_0".equals(tag)) {
          return new TopicBoosterFeedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_topic_booster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFEEDTOPICBOOSTERQUESTION: {
        if ("layout/item_home_feed_topic_booster_question_0".equals(tag)) {
          return new ChallengeQuestionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_topic_booster_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWIDGETEXAMCORNER: {
        if ("layout/item_home_widget_exam_corner_0".equals(tag)) {
          return new ExamCornerFeedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_widget_exam_corner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKVIDEOSOLUTION: {
        if ("layout/item_home_work_video_solution_0".equals(tag)) {
          return new SimilarQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_work_video_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGELISTHEADING: {
        if ("layout/item_homepage_list_heading_0".equals(tag)) {
          return new HeaderFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_list_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALBANNERFEED: {
        if ("layout/item_horizontal_banner_feed_0".equals(tag)) {
          return new HorizontalBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_banner_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALCARDFEED: {
        if ("layout/item_horizontal_card_feed_0".equals(tag)) {
          return new HorizontalCardFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_card_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALCAROUSELFEED: {
        if ("layout/item_horizontal_carousel_feed_0".equals(tag)) {
          return new ItemHorizontalCarouselFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_carousel_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEWORKINGSTEP: {
        if ("layout/item_inviteworkingstep_0".equals(tag)) {
          return new InviteInstructionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inviteworkingstep is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYBOOKHOME: {
        // Number 123, reached through (123 - 1) / 50 = 2. It builds a LibraryBookItemBindingImpl
        // when the tag is layout/item_library_book_home_0.
        if ("layout/item_library_book_home_0".equals(tag)) {
          return new LibraryBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_book_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYCHAPTER: {
        if ("layout/item_library_chapter_0".equals(tag)) {
          return new ChapterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYCHAPTERFLEX: {
        if ("layout/item_library_chapter_flex_0".equals(tag)) {
          return new ChapterFlexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_chapter_flex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYLISTBOOKS: {
        if ("layout/item_library_list_books_0".equals(tag)) {
          return new LibraryBookViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_list_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYPDF: {
        if ("layout/item_library_pdf_0".equals(tag)) {
          return new PdfViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYPLAYLIST: {
        if ("layout/item_library_playlist_0".equals(tag)) {
          return new LibraryPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDUSER: {
        if ("layout/item_likeduser_0".equals(tag)) {
          return new LikeUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_likeduser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPLAYLIST: {
        if ("layout/item_list_playlist_0".equals(tag)) {
          return new PlaylistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECLASSPDF: {
        if ("layout/item_live_class_pdf_0".equals(tag)) {
          return new PdfItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_class_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECLASSRESOURCE: {
        if ("layout/item_live_class_resource_0".equals(tag)) {
          return new LiveClassResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_class_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECLASSTIMER: {
        if ("layout/item_live_class_timer_0".equals(tag)) {
          return new ItemLiveClassTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_class_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECLASSVIDEO: {
        if ("layout/item_live_class_video_0".equals(tag)) {
          return new LiveClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_class_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHFEEDBACKBOOK: {
        if ("layout/item_match_feedback_book_0".equals(tag)) {
          return new BookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_feedback_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHPAGEFILTER: {
        if ("layout/item_match_page_filter_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_page_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHRESULT: {
        if ("layout/item_match_result_0".equals(tag)) {
          return new MatchedQuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHQUESTIONFEEDBACK: {
        if ("layout/item_matchquestion_feedback_0".equals(tag)) {
          return new FeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchquestion_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMICROCONCEPTLIST: {
        if ("layout/item_microconcept_list_0".equals(tag)) {
          return new MicroConceptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_microconcept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKTESTCOURSELISTLIBRARY: {
        if ("layout/item_mock_test_course_list_library_0".equals(tag)) {
          return new MockTestCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_test_course_list_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKTESTREPORT: {
        if ("layout/item_mock_test_report_0".equals(tag)) {
          return new MockTestSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_test_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKTESTSLIST: {
        if ("layout/item_mock_tests_list_0".equals(tag)) {
          return new TestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_tests_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKTEST: {
        // item_mocktest (143) and item_mocktest_list (144) share a prefix, but the check is
        // equality, not startsWith. layout/item_mocktest_list_0 does not match here.
        if ("layout/item_mocktest_0".equals(tag)) {
          return new MockTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mocktest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOCKTESTLIST: {
        if ("layout/item_mocktest_list_0".equals(tag)) {
          return new MockTestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mocktest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACTIVITIES: {
        if ("layout/item_my_activities_0".equals(tag)) {
          return new MyActivitiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEARNEDPOINTSCARDDETAILS: {
        if ("layout/item_my_earned_points_card_details_0".equals(tag)) {
          return new GamePointsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_earned_points_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPDF: {
        if ("layout/item_my_pdf_0".equals(tag)) {
          return new PdfItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCERTFEED: {
        if ("layout/item_ncert_feed_0".equals(tag)) {
          return new NcertFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCERTITEMBOTTOMVIEW: {
        if ("layout/item_ncert_item_bottom_view_0".equals(tag)) {
          return new SingleTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_item_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCERTITEMCAMERAVIEW: {
        // Number 150, the last for which (number - 1) / 50 truncates to 2.
        if ("layout/item_ncert_item_camera_view_0".equals(tag)) {
          return new TextSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_item_camera_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal numbers 151 through 200. It is the fourth of the six buckets reached from
   * getDataBinder's dispatch. Example: item_sort is not here, because its number 202 gives (202 -
   * 1) / 50 = 4, while item_no_data at 157 gives (157 - 1) / 50 = 3 and is handled below.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMNCERTITEMVIEW: {
        // Number 151 opens this bucket, since (151 - 1) / 50 = 3 exactly.
        if ("layout/item_ncert_item_view_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCERTVIEW: {
        if ("layout/item_ncert_view_0".equals(tag)) {
          return new NcertItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCERTYEAR: {
        if ("layout/item_ncert_year_0".equals(tag)) {
          return new StudentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ncert_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBADGE: {
        if ("layout/item_new_badge_0".equals(tag)) {
          return new NotificationBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWLIBRARY: {
        if ("layout/item_new_library_0".equals(tag)) {
          return new RevampLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEXTVIDEO: {
        if ("layout/item_next_video_0".equals(tag)) {
          return new NextVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_next_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODATA: {
        // item_no_data, number 157. It builds a BountyItemBinding2, a class that shares its naming
        // family with the item_bounty_ cases in internalGetViewDataBinding1.
        if ("layout/item_no_data_0".equals(tag)) {
          return new BountyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONCENTER: {
        if ("layout/item_notification_center_0".equals(tag)) {
          return new PdfHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSSHEET: {
        if ("layout/item_nps_sheet_0".equals(tag)) {
          return new NpsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGHEADER: {
        // The onboarding layouts run from 160 to 165. Each case below pairs one of them with its
        // own class, from WelcomeMessageItemBindingImpl here to SelectedItemProgressBinding at
        // 165.
        if ("layout/item_onboarding_header_0".equals(tag)) {
          return new WelcomeMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGMULTISELECT: {
        if ("layout/item_onboarding_multi_select_0".equals(tag)) {
          return new OnBoardingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSINGLESELECT: {
        if ("layout/item_onboarding_single_select_0".equals(tag)) {
          return new OnBoardingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSTEP: {
        if ("layout/item_onboarding_step_0".equals(tag)) {
          return new TypeStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSTEPITEM: {
        if ("layout/item_onboarding_step_item_0".equals(tag)) {
          return new TitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_step_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSUBMITTEDITEM: {
        if ("layout/item_onboarding_submitted_item_0".equals(tag)) {
          return new SelectedItemProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_submitted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERUSERACTIVITY: {
        if ("layout/item_other_user_activity_0".equals(tag)) {
          return new OtherUserStatsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTHELP: {
        if ("layout/item_payment_help_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTIMAGE: {
        if ("layout/item_payment_image_0".equals(tag)) {
          return new PaymentCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDFFEEDHOMEPAGE: {
        if ("layout/item_pdf_feed_homepage_0".equals(tag)) {
          return new ItemPdfFeedHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_feed_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOFEED: {
        if ("layout/item_photo_feed_0".equals(tag)) {
          return new PhotoFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEHOLDERHORIZONTALCARD: {
        if ("layout/item_placeholder_horizontal_card_0".equals(tag)) {
          return new FourViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder_horizontal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEHOLDERHORIZONTALCARDTWO: {
        if ("layout/item_placeholder_horizontal_card_two_0".equals(tag)) {
          return new ProgressStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder_horizontal_card_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTPARENT: {
        if ("layout/item_playlist_parent_0".equals(tag)) {
          return new RevampHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTQUESTION: {
        if ("layout/item_playlist_question_0".equals(tag)) {
          return new QuestionMetaBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTSELECTION: {
        if ("layout/item_playlist_selection_0".equals(tag)) {
          return new CheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEDAILYSTREAKBADGE: {
        // The tag comparison is exact, not a prefix match. layout/item_profile_dailystreak_badge_0
        // is different from layout/item_profile_dailystreak_badgenormal_0, so each of these two
        // neighbouring layouts reaches only its own binding.
        if ("layout/item_profile_dailystreak_badge_0".equals(tag)) {
          return new DailyAttendanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_dailystreak_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEDAILYSTREAKBADGENORMAL: {
        if ("layout/item_profile_dailystreak_badgenormal_0".equals(tag)) {
          return new DailyAttendanceBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_dailystreak_badgenormal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEDATALIST: {
        if ("layout/item_profile_data_list_0".equals(tag)) {
          return new MyActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELEADERBOARD: {
        if ("layout/item_profile_leader_board_0".equals(tag)) {
          return new DailyLeaderboardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONALHORIZONTALVIEW: {
        if ("layout/item_promotional_horizontal_view_0".equals(tag)) {
          return new LibraryHorizontalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotional_horizontal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONALVIEW: {
        if ("layout/item_promotional_view_0".equals(tag)) {
          return new PromotionalBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotional_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZTIMERFEED: {
        if ("layout/item_quiztimer_feed_0".equals(tag)) {
          return new QuizFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiztimer_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCH: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new TrendingSearchItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMPLEQUESTION: {
        if ("layout/item_sample_question_0".equals(tag)) {
          return new SubjectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHBOOKFEED: {
        if ("layout/item_search_book_feed_0".equals(tag)) {
          return new SearchPlaylistItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_book_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new SearchHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPLAYLIST: {
        if ("layout/item_search_playlist_0".equals(tag)) {
          return new SearchPlaylistItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPLAYLISTFULLWIDTH: {
        // Three search playlist layouts sit side by side: item_search_playlist (188),
        // item_search_playlist_full_width (189) and item_search_playlist_live_class_full_width
        // (190). They build SearchPlaylistItemBinding2, SearchPlaylistItemBinding3 and
        // SearchPlaylistBinding2 respectively.
        if ("layout/item_search_playlist_full_width_0".equals(tag)) {
          return new SearchPlaylistItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_playlist_full_width is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPLAYLISTLIVECLASSFULLWIDTH: {
        if ("layout/item_search_playlist_live_class_full_width_0".equals(tag)) {
          return new SearchPlaylistBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_playlist_live_class_full_width is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTION: {
        if ("layout/item_search_suggestion_0".equals(tag)) {
          return new SearchSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONDATAVIEWLIST: {
        if ("layout/item_section_data_view_list_0".equals(tag)) {
          return new TestSectionResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_data_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEALLBUTTON: {
        if ("layout/item_see_all_button_0".equals(tag)) {
          return new SeeAllButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_all_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWMORE: {
        if ("layout/item_show_more_0".equals(tag)) {
          return new VideoListEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARHEADER: {
        if ("layout/item_similar_header_0".equals(tag)) {
          return new VideoCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARPLAYLIST: {
        if ("layout/item_similar_playlist_0".equals(tag)) {
          return new SimilarPlaylistVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARPLAYLISTFILTER: {
        if ("layout/item_similar_playlist_filter_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_playlist_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARQUESTIONSFEEDBACK: {
        if ("layout/item_similar_questions_feedback_0".equals(tag)) {
          return new FeedbackSimilarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_questions_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARRESULT: {
        if ("layout/item_similar_result_0".equals(tag)) {
          return new SimilarVideoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARSEARCHTOPIC: {
        // Number 200 closes this bucket, since (200 - 1) / 50 = 3.
        if ("layout/item_similar_search_topic_0".equals(tag)) {
          return new SimilarTopicSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_search_topic is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal numbers 201 through 250. Every case returns a newly built binding for a
   * matching tag or throws for a mismatch, so this method never returns null for any of its 50
   * numbers. Example: item_transaction_history has 224, and (224 - 1) / 50 = 4 routes it here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSIMILARTOPICBOOSTEROPTION: {
        // Number 201 is the first value of this bucket, because (201 - 1) / 50 = 4.
        if ("layout/item_similar_topic_booster_option_0".equals(tag)) {
          return new SimilarTopicOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_topic_booster_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new TextViewStringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREMYORDER: {
        if ("layout/item_store_my_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORERESULTBUY: {
        // Three store layouts, item_store_result_buy (204), item_store_result_disabled (205) and
        // item_store_result_open (206), map to StoreItemBinding, StoreItemBinding2 and
        // StoreItemBindingImpl. Each needs its own tag.
        if ("layout/item_store_result_buy_0".equals(tag)) {
          return new StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_result_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORERESULTDISABLED: {
        if ("layout/item_store_result_disabled_0".equals(tag)) {
          return new StoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_result_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORERESULTOPEN: {
        if ("layout/item_store_result_open_0".equals(tag)) {
          return new StoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_result_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORY: {
        if ("layout/item_story_0".equals(tag)) {
          return new ProfileAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRING: {
        if ("layout/item_string_0".equals(tag)) {
          return new TextStringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRUCTUREDCOURSE: {
        if ("layout/item_structured_course_0".equals(tag)) {
          return new ViewPagerFeedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structured_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTCLASS: {
        if ("layout/item_student_class_0".equals(tag)) {
          return new ClassSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTRATINGOPTIONS: {
        if ("layout/item_student_rating_options_0".equals(tag)) {
          return new RatingOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_rating_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new SubjectFeedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBTOPIC: {
        if ("layout/item_subtopic_0".equals(tag)) {
          return new SubtopicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtopic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBTOPICMICROCONCEPT: {
        if ("layout/item_subtopic_microconcept_0".equals(tag)) {
          return new MicroConceptBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtopic_microconcept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABCOURSE: {
        if ("layout/item_tab_course_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTLIST: {
        if ("layout/item_test_list_0".equals(tag)) {
          return new TestDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYTOPIC: {
        if ("layout/item_today_topic_0".equals(tag)) {
          return new CourseTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPPARENT: {
        // item_top_parent (218) sorts before item_topic_feed (219) because, after item_top, '_' is
        // lower than 'i'. Its tag likewise differs from every item_topic_ tag.
        if ("layout/item_top_parent_0".equals(tag)) {
          return new NewLibraryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICFEED: {
        if ("layout/item_topic_feed_0".equals(tag)) {
          return new TopicCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICHEADER: {
        if ("layout/item_topic_header_0".equals(tag)) {
          return new TopicLectureHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICLECTURE: {
        if ("layout/item_topic_lecture_0".equals(tag)) {
          return new TopicDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_lecture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMOCKTEST: {
        if ("layout/item_topic_mock_test_0".equals(tag)) {
          return new ChapterTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_mock_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICVIDEO: {
        if ("layout/item_topic_video_0".equals(tag)) {
          return new TopicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGBOOKFEED: {
        if ("layout/item_trending_book_feed_0".equals(tag)) {
          return new TrendingPdfAndBooksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_book_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGEXAMPAPERSEARCH: {
        if ("layout/item_trending_exam_paper_search_0".equals(tag)) {
          return new TrendingPdfBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_exam_paper_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGGRIDLIST: {
        // The trending list layouts at 227, 228, 232 and 234 build TrendingSearchItemBinding,
        // TrendingSearchItemBinding2, TrendingSearchItemBindingImpl and
        // TrendingSearchItemBinding3. Those suffixes do not follow the layout order.
        if ("layout/item_trending_grid_list_0".equals(tag)) {
          return new TrendingSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_grid_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGHORIZONTALLIST: {
        if ("layout/item_trending_horizontal_list_0".equals(tag)) {
          return new TrendingSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGPDFSEARCH: {
        if ("layout/item_trending_pdf_search_0".equals(tag)) {
          return new TrendingPdfItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_pdf_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGPLAYLIST: {
        if ("layout/item_trending_playlist_0".equals(tag)) {
          return new SearchPlaylistItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGSEARCH: {
        if ("layout/item_trending_search_0".equals(tag)) {
          return new TrendingAndRecentFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGSTAGGEREDLIST: {
        if ("layout/item_trending_staggered_list_0".equals(tag)) {
          return new TrendingSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_staggered_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGSUBJECT: {
        if ("layout/item_trending_subject_0".equals(tag)) {
          return new TrendingSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGVERTICALLIST: {
        if ("layout/item_trending_vertical_list_0".equals(tag)) {
          return new TrendingSearchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_vertical_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGVIDEOFEED: {
        if ("layout/item_trending_video_feed_0".equals(tag)) {
          return new TrendingVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_video_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYDSUGGESTIONS: {
        if ("layout/item_tyd_suggestions_0".equals(tag)) {
          return new SearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tyd_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNLOCKMILESTONE: {
        if ("layout/item_unlock_milestone_0".equals(tag)) {
          return new BadgeRequiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSTATUS: {
        if ("layout/item_user_status_0".equals(tag)) {
          return new UserStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOFEED: {
        if ("layout/item_video_feed_0".equals(tag)) {
          return new VideoFeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOFEEDBACK: {
        if ("layout/item_video_feedback_0".equals(tag)) {
          return new VideoOptionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYLIST: {
        if ("layout/item_video_playlist_0".equals(tag)) {
          return new QuestionMetaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYLISTPARENT: {
        if ("layout/item_video_playlist_parent_0".equals(tag)) {
          return new VideoPlaylistHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_playlist_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEORESOURCE: {
        if ("layout/item_video_resource_0".equals(tag)) {
          return new QuestionMetaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTAGS: {
        if ("layout/item_video_tags_0".equals(tag)) {
          return new VideoTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTAGSLIST: {
        if ("layout/item_video_tags_list_0".equals(tag)) {
          return new TagsRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_tags_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHEDVIDEO: {
        if ("layout/item_watched_video_0".equals(tag)) {
          return new SimilarVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watched_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHATSAPPFEED: {
        if ("layout/item_whatsapp_feed_0".equals(tag)) {
          return new WhatsappFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whatsapp_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHATSAPPRESOURCE: {
        if ("layout/item_whatsapp_resource_0".equals(tag)) {
          return new ActionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whatsapp_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINNERSTUDENT: {
        if ("layout/item_winner_student_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winner_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUTUBEBANNER: {
        // Number 250, the last value whose (number - 1) / 50 is 4, so this is the closing case.
        if ("layout/item_youtube_banner_0".equals(tag)) {
          return new YoutubeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_banner is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal numbers 251 through 277, the last 27 layouts. The dispatch in getDataBinder
   * only goes up to bucket 5. Numbers 278 to 300 would still divide to 5 and could get cases here;
   * number 301 or above would need a sixth method and a matching case in that dispatch.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMYOUTUBEHEADER: {
        // Number 251 opens this bucket, since (251 - 1) / 50 = 5.
        if ("layout/item_youtube_header_0".equals(tag)) {
          return new ContentTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUTUBERESULTS: {
        if ("layout/item_youtube_results_0".equals(tag)) {
          return new YoutubeSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUTUBEVIDEO: {
        if ("layout/item_youtube_video_0".equals(tag)) {
          return new VideoDurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIBRARYCONCEPTVIDEOS: {
        // items_library_concept_videos, number 254. Its tag keeps the plural items_ prefix, so a
        // tag written as layout/item_library_concept_videos_0 would fail here.
        if ("layout/items_library_concept_videos_0".equals(tag)) {
          return new ConceptVideosItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for items_library_concept_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOOTERMICROCONCEPT: {
        if ("layout/layout_footer_microconcept_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_microconcept is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMGAMES: {
        if ("layout/layout_list_item_games_0".equals(tag)) {
          return new GamesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_games is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMPROFILEGAMES: {
        if ("layout/layout_list_item_profile_games_0".equals(tag)) {
          return new GamesItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_profile_games is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMSTUDYTOPIC: {
        if ("layout/layout_list_item_study_topic_0".equals(tag)) {
          return new ChapterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_study_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOINTSBADGES: {
        if ("layout/layout_points_badges_0".equals(tag)) {
          return new BadgeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_points_badges is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONASKED: {
        if ("layout/layout_question_asked_0".equals(tag)) {
          return new QuestionAskedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_asked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDEEMSTOREBADGES: {
        if ("layout/layout_redeem_store_badges_0".equals(tag)) {
          return new FreeExpPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_redeem_store_badges is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPAGEPLAYLISTBOTTOMSHEET: {
        if ("layout/layout_video_page_playlist_bottom_sheet_0".equals(tag)) {
          return new HorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_page_playlist_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDFRAGMENT: {
        if ("layout/leaderboard_fragment_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBRARYHEADER: {
        if ("layout/library_header_0".equals(tag)) {
          return new LibraryHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for library_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout/login_layout_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBIOFRAGMENT: {
        if ("layout/my_bio_fragment_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLIBRARYEXAMS: {
        if ("layout/new_library_exams_0".equals(tag)) {
          return new LibraryExamItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_library_exams is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLIBRARYSAVEDITEMS: {
        if ("layout/new_library_saved_items_0".equals(tag)) {
          return new LibrarySavedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_library_saved_items is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWALERT: {
        if ("layout/popupview_alert_0".equals(tag)) {
          return new PopupAlertBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWBADGE: {
        if ("layout/popupview_badge_0".equals(tag)) {
          return new PopupBadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWBADGEACHIEVED: {
        if ("layout/popupview_badgeachieved_0".equals(tag)) {
          return new PopupBadgeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_badgeachieved is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWGAMIFICATIONPOINT: {
        if ("layout/popupview_gamification_point_0".equals(tag)) {
          return new PointsAchievedPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_gamification_point is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWLEVELUP: {
        if ("layout/popupview_levelup_0".equals(tag)) {
          return new LevelUpPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_levelup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWPCMUNLOCK: {
        if ("layout/popupview_pcmunlock_0".equals(tag)) {
          return new PopupUnlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_pcmunlock is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEST: {
        // The layout named test, number 276. Its root must carry layout/test_0, the same string
        // getLayoutId accepts for it.
        if ("layout/test_0".equals(tag)) {
          return new QuestionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTLOCK: {
        // Number 277, the highest internal number and the last case in the mapper.
        if ("layout/view_content_lock_0".equals(tag)) {
          return new ContentLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_lock is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for one root view in three steps. It translates layoutId into the internal
   * number, requires that the view carry a tag, then picks the switch method by bucket. A layout
   * id unknown to this mapper returns null. A known layout whose view has the wrong non-null tag
   * throws from the switch method. Trace: a layout id whose table value is 120 goes to bucket (120
   * - 1) / 50 = 2 and so to internalGetViewDataBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The variable starts as the caller's layout id and is overwritten with the internal number.
    // After the lookup it no longer holds the layout id.
    int internalId = layoutId;
    // Layout ids of 0 or less are turned away before the table is read and give null.
    if (internalId > 0) {
      // SparseIntArray.get returns 0 when the id has no entry, so a layout id not listed in the
      // static block comes back as 0.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      // Only positive results, 1 to 277, are internal numbers. The 0 from a miss falls into the
      // else branch.
      if (internalId > 0) {
        // do nothing
      } else {
        // Missing a layout here will always return null
        return null;
      }
    } else {
      // A nonpositive layoutId gets the same null result as an unknown layout.
      return null;
    }
    // The tag is read only after the layout is known to this mapper. An untagged view passed with
    // an unknown layout id therefore yields null, not an exception.
    Object tag = view.getTag();
    // A null tag is rejected here with a plain RuntimeException. The switch methods throw a
    // different type, IllegalArgumentException, for a non-null tag of the wrong layout. Because of
    // this check, the switch methods never see a null tag.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // find which method will have it. -1 is necessary because first id starts with 1;
    int methodIndex = (internalId - 1) / 50;
    // Worked numbers: internal numbers 1 and 50 give 0, 51 gives 1, 101 gives 2, 151 gives 3, 201
    // gives 4, and 277 gives (277 - 1) / 50 = 5. The six cases, 0 to 5, match the six switch
    // methods.
    switch(methodIndex) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      case 2: {
        return internalGetViewDataBinding2(component, view, internalId, tag);
      }
      case 3: {
        return internalGetViewDataBinding3(component, view, internalId, tag);
      }
      case 4: {
        return internalGetViewDataBinding4(component, view, internalId, tag);
      }
      case 5: {
        return internalGetViewDataBinding5(component, view, internalId, tag);
      }
    }
    return null;
  }

  /**
   * The form that receives several root views. It does the same id translation as the single-view
   * overload, then checks only views[0] for a tag. Every path ends in null or an exception, so
   * none of this mapper's 277 layouts yields a binding through an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since indexing an empty array
    // would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a nonpositive id and an id with no table entry
    // both return null.
    int internalId = layoutId;
    if (internalId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      if (internalId > 0) {
        // do nothing
      } else {
        // Missing a layout here will always return null
        return null;
      }
    } else {
      return null;
    }
    // Only the first view's tag is checked. A null tag there throws RuntimeException; tags on
    // views[1] and later are never read.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A known layout with a tagged first view still returns null, because nothing in this class
    // builds a binding from several views.
    return null;
  }

  /**
   * Returns a new one-element list on each call. The list holds a fresh instance of the base
   * adapters mapper from the androidx data binding library, the one mapper this class names as its
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. Written unqualified, it would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in the one-entry InnerBrLookup table: 0 returns "_all", and any other id
   * returns null, because SparseArray.get gives null for a missing key. The first call triggers
   * InnerBrLookup's class initialization, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The layout whose root carries the given "layout/<name>_0" tag, or 0 for a tag of no layout here. */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag yields 0 before the map lookup and the unboxing that follows.
    if (tag == null) {
      return 0;
    }
    // get returns an Integer, which is null for a tag not in the map. The next line turns that
    // null into 0 instead of unboxing it, which would throw NullPointerException. Example:
    // "layout/item_sort_0" gives the layout id of item_sort, while "layout/item_sort_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class. Its static block runs only when the class is first used, which happens in
   * convertBrIdToString. Until then the table is not built.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id registered, with the name "_all". Every other id passed to
      // convertBrIdToString therefore maps to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. Initializing the class on first
   * access fills all 277 entries at once. getDataBinder never touches this map, so binding views
   * alone never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 277 up to 512 buckets. With the default load factor
     * that gives a resize threshold of 0.75 × 512 = 384, above the 277 entries added, so filling
     * the map never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);

    static {
      // Each key is the exact tag string that the matching switch case compares with, and each
      // value is the layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/activity_bounty_feed_0") returns the layout id that getDataBinder maps
      // to 1.
      sKeys.put("layout/activity_bounty_feed_0", R.layout.activity_bounty_feed);
      sKeys.put("layout/activity_bounty_qna_0", R.layout.activity_bounty_qna);
      sKeys.put("layout/activity_comment_image_view_0", R.layout.activity_comment_image_view);
      sKeys.put("layout/activity_demo_animation_0", R.layout.activity_demo_animation);
      sKeys.put("layout/activity_doubt_package_0", R.layout.activity_doubt_package);
      sKeys.put("layout/activity_earned_points_history_0", R.layout.activity_earned_points_history);
      sKeys.put("layout/activity_game_points_0", R.layout.activity_game_points);
      sKeys.put("layout/activity_library_listing_0", R.layout.activity_library_listing);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_others_profile_0", R.layout.activity_others_profile);
      sKeys.put("layout/activity_page_video_0", R.layout.activity_page_video);
      sKeys.put("layout/activity_payment_v2_0", R.layout.activity_payment_v2);
      sKeys.put("layout/activity_pcmunlock_pop_0", R.layout.activity_pcmunlock_pop);
      sKeys.put("layout/activity_post_bounty_0", R.layout.activity_post_bounty);
      sKeys.put("layout/activity_student_login_0", R.layout.activity_student_login);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_upload_bounty_solution_0", R.layout.activity_upload_bounty_solution);
      sKeys.put("layout/activity_walk_through_0", R.layout.activity_walk_through);
      sKeys.put("layout/banner_pdf_download_after_video_0", R.layout.banner_pdf_download_after_video);
      sKeys.put("layout/banner_pdf_download_after_video_landscape_0", R.layout.banner_pdf_download_after_video_landscape);
      sKeys.put("layout/books_new_layout_0", R.layout.books_new_layout);
      sKeys.put("layout/dialog_course_video_0", R.layout.dialog_course_video);
      sKeys.put("layout/dialog_video_0", R.layout.dialog_video);
      sKeys.put("layout/editprofile_form_0", R.layout.editprofile_form);
      sKeys.put("layout/fragment_ask_no_match_0", R.layout.fragment_ask_no_match);
      sKeys.put("layout/fragment_bounty_feed_0", R.layout.fragment_bounty_feed);
      sKeys.put("layout/fragment_bounty_info_0", R.layout.fragment_bounty_info);
      sKeys.put("layout/fragment_bounty_post_info_0", R.layout.fragment_bounty_post_info);
      sKeys.put("layout/fragment_demo_animation_v1_0", R.layout.fragment_demo_animation_v1);
      sKeys.put("layout/fragment_landscape_similar_video_0", R.layout.fragment_landscape_similar_video);
      sKeys.put("layout/fragment_library_listing_0", R.layout.fragment_library_listing);
      sKeys.put("layout/fragment_miss_call_verification_0", R.layout.fragment_miss_call_verification);
      sKeys.put("layout/fragment_mobile_verification_0", R.layout.fragment_mobile_verification);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_request_paytm_info_0", R.layout.fragment_request_paytm_info);
      sKeys.put("layout/fragment_student_otp_0", R.layout.fragment_student_otp);
      sKeys.put("layout/fragment_topic_booster_question_0", R.layout.fragment_topic_booster_question);
      sKeys.put("layout/fragment_view_level_information_0", R.layout.fragment_view_level_information);
      sKeys.put("layout/ias_filter_value_item_0", R.layout.ias_filter_value_item);
      sKeys.put("layout/in_app_youtube_search_fragment_0", R.layout.in_app_youtube_search_fragment);
      sKeys.put("layout/invite_detail_fragment_0", R.layout.invite_detail_fragment);
      sKeys.put("layout/invite_how_it_work_fragment_0", R.layout.invite_how_it_work_fragment);
      // The key keeps the double underscore of item__select_language. A lookup with the
      // single-underscore spelling misses and getLayoutId returns 0.
      sKeys.put("layout/item__select_language_0", R.layout.item__select_language);
      sKeys.put("layout/item_all_search_header_0", R.layout.item_all_search_header);
      sKeys.put("layout/item_auto_complete_0", R.layout.item_auto_complete);
      sKeys.put("layout/item_autoplay_match_result_0", R.layout.item_autoplay_match_result);
      sKeys.put("layout/item_badge_0", R.layout.item_badge);
      sKeys.put("layout/item_badge_header_0", R.layout.item_badge_header);
      sKeys.put("layout/item_badges_board_0", R.layout.item_badges_board);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_homepage_feed_0", R.layout.item_banner_homepage_feed);
      sKeys.put("layout/item_banner_similar_video_0", R.layout.item_banner_similar_video);
      sKeys.put("layout/item_bottom_sheet_single_select_0", R.layout.item_bottom_sheet_single_select);
      sKeys.put("layout/item_bounty_all_0", R.layout.item_bounty_all);
      sKeys.put("layout/item_bounty_feedback_0", R.layout.item_bounty_feedback);
      sKeys.put("layout/item_bounty_my_question_0", R.layout.item_bounty_my_question);
      sKeys.put("layout/item_bounty_my_solution_0", R.layout.item_bounty_my_solution);
      sKeys.put("layout/item_bounty_qna_question_0", R.layout.item_bounty_qna_question);
      sKeys.put("layout/item_bounty_qna_solution_0", R.layout.item_bounty_qna_solution);
      sKeys.put("layout/item_break_through_0", R.layout.item_break_through);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_chapter_video_0", R.layout.item_chapter_video);
      sKeys.put("layout/item_cheat_sheet_0", R.layout.item_cheat_sheet);
      sKeys.put("layout/item_choose_plan_doubt_0", R.layout.item_choose_plan_doubt);
      sKeys.put("layout/item_choose_plan_selected_0", R.layout.item_choose_plan_selected);
      // Keys are compared by String.equals through their hash codes, so layout/item_class_0 and
      // layout/item_student_class_0 are unrelated entries even though one ends with the other.
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_concept_video_0", R.layout.item_concept_video);
      sKeys.put("layout/item_contest_0", R.layout.item_contest);
      sKeys.put("layout/item_contest_feed_0", R.layout.item_contest_feed);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_button_0", R.layout.item_course_button);
      sKeys.put("layout/item_current_streak_0", R.layout.item_current_streak);
      sKeys.put("layout/item_daily_quiz_list_0", R.layout.item_daily_quiz_list);
      sKeys.put("layout/item_demo_animation_v1_0", R.layout.item_demo_animation_v1);
      sKeys.put("layout/item_demo_animation_v2_0", R.layout.item_demo_animation_v2);
      sKeys.put("layout/item_detail_live_class_banner_0", R.layout.item_detail_live_class_banner);
      sKeys.put("layout/item_detail_live_class_pdf_0", R.layout.item_detail_live_class_pdf);
      sKeys.put("layout/item_dislike_option_0", R.layout.item_dislike_option);
      sKeys.put("layout/item_downloadpdf_0", R.layout.item_downloadpdf);
      sKeys.put("layout/item_earned_point_history_0", R.layout.item_earned_point_history);
      sKeys.put("layout/item_earned_point_history_header_0", R.layout.item_earned_point_history_header);
      sKeys.put("layout/item_exam_corner_video_0", R.layout.item_exam_corner_video);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_filter_library_0", R.layout.item_filter_library);
      sKeys.put("layout/item_filter_tab_0", R.layout.item_filter_tab);
      sKeys.put("layout/item_filter_tab_child_0", R.layout.item_filter_tab_child);
      sKeys.put("layout/item_formula_search_vertical_0", R.layout.item_formula_search_vertical);
      sKeys.put("layout/item_formula_sheet_0", R.layout.item_formula_sheet);
      sKeys.put("layout/item_formula_sheet_chapter_list_0", R.layout.item_formula_sheet_chapter_list);
      sKeys.put("layout/item_formula_sheet_formula_list_0", R.layout.item_formula_sheet_formula_list);
      sKeys.put("layout/item_formula_sheet_formulas_0", R.layout.item_formula_sheet_formulas);
      sKeys.put("layout/item_formulasheet_vertical_0", R.layout.item_formulasheet_vertical);
      sKeys.put("layout/item_forum_stats_0", R.layout.item_forum_stats);
      sKeys.put("layout/item_friend_badge_0", R.layout.item_friend_badge);
      sKeys.put("layout/item_game_point_0", R.layout.item_game_point);
      sKeys.put("layout/item_gameleader_0", R.layout.item_gameleader);
      sKeys.put("layout/item_gamification_view_level_info_0", R.layout.item_gamification_view_level_info);
      sKeys.put("layout/item_gamification_view_points_info_0", R.layout.item_gamification_view_points_info);
      sKeys.put("layout/item_global_search_list_0", R.layout.item_global_search_list);
      sKeys.put("layout/item_grid_bottom_sheet_other_0", R.layout.item_grid_bottom_sheet_other);
      sKeys.put("layout/item_grid_multi_select_0", R.layout.item_grid_multi_select);
      sKeys.put("layout/item_grid_multi_select_home_widget_0", R.layout.item_grid_multi_select_home_widget);
      sKeys.put("layout/item_grid_multi_select_other_0", R.layout.item_grid_multi_select_other);
      sKeys.put("layout/item_grid_single_select_home_widget_0", R.layout.item_grid_single_select_home_widget);
      sKeys.put("layout/item_group_chat_receive_0", R.layout.item_group_chat_receive);
      sKeys.put("layout/item_group_chat_send_0", R.layout.item_group_chat_send);
      sKeys.put("layout/item_home_feed_challenge_0", R.layout.item_home_feed_challenge);
      sKeys.put("layout/item_home_feed_challenge_option_0", R.layout.item_home_feed_challenge_option);
      sKeys.put("layout/item_home_feed_subject_0", R.layout.item_home_feed_subject);
      sKeys.put("layout/item_home_feed_topic_booster_0", R.layout.item_home_feed_topic_booster);
      sKeys.put("layout/item_home_feed_topic_booster_question_0", R.layout.item_home_feed_topic_booster_question);
      sKeys.put("layout/item_home_widget_exam_corner_0", R.layout.item_home_widget_exam_corner);
      sKeys.put("layout/item_home_work_video_solution_0", R.layout.item_home_work_video_solution);
      sKeys.put("layout/item_homepage_list_heading_0", R.layout.item_homepage_list_heading);
      sKeys.put("layout/item_horizontal_banner_feed_0", R.layout.item_horizontal_banner_feed);
      sKeys.put("layout/item_horizontal_card_feed_0", R.layout.item_horizontal_card_feed);
      sKeys.put("layout/item_horizontal_carousel_feed_0", R.layout.item_horizontal_carousel_feed);
      sKeys.put("layout/item_inviteworkingstep_0", R.layout.item_inviteworkingstep);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_library_book_home_0", R.layout.item_library_book_home);
      sKeys.put("layout/item_library_chapter_0", R.layout.item_library_chapter);
      sKeys.put("layout/item_library_chapter_flex_0", R.layout.item_library_chapter_flex);
      sKeys.put("layout/item_library_list_books_0", R.layout.item_library_list_books);
      sKeys.put("layout/item_library_pdf_0", R.layout.item_library_pdf);
      sKeys.put("layout/item_library_playlist_0", R.layout.item_library_playlist);
      sKeys.put("layout/item_likeduser_0", R.layout.item_likeduser);
      sKeys.put("layout/item_list_playlist_0", R.layout.item_list_playlist);
      sKeys.put("layout/item_live_class_pdf_0", R.layout.item_live_class_pdf);
      sKeys.put("layout/item_live_class_resource_0", R.layout.item_live_class_resource);
      sKeys.put("layout/item_live_class_timer_0", R.layout.item_live_class_timer);
      sKeys.put("layout/item_live_class_video_0", R.layout.item_live_class_video);
      sKeys.put("layout/item_match_feedback_book_0", R.layout.item_match_feedback_book);
      sKeys.put("layout/item_match_page_filter_0", R.layout.item_match_page_filter);
      sKeys.put("layout/item_match_result_0", R.layout.item_match_result);
      sKeys.put("layout/item_matchquestion_feedback_0", R.layout.item_matchquestion_feedback);
      sKeys.put("layout/item_microconcept_list_0", R.layout.item_microconcept_list);
      sKeys.put("layout/item_mock_test_course_list_library_0", R.layout.item_mock_test_course_list_library);
      sKeys.put("layout/item_mock_test_report_0", R.layout.item_mock_test_report);
      sKeys.put("layout/item_mock_tests_list_0", R.layout.item_mock_tests_list);
      sKeys.put("layout/item_mocktest_0", R.layout.item_mocktest);
      // layout/item_mocktest_0 in the entry above and layout/item_mocktest_list_0 here are
      // independent keys. A tag for one never returns the other's layout id.
      sKeys.put("layout/item_mocktest_list_0", R.layout.item_mocktest_list);
      sKeys.put("layout/item_my_activities_0", R.layout.item_my_activities);
      sKeys.put("layout/item_my_earned_points_card_details_0", R.layout.item_my_earned_points_card_details);
      sKeys.put("layout/item_my_pdf_0", R.layout.item_my_pdf);
      sKeys.put("layout/item_ncert_feed_0", R.layout.item_ncert_feed);
      sKeys.put("layout/item_ncert_item_bottom_view_0", R.layout.item_ncert_item_bottom_view);
      sKeys.put("layout/item_ncert_item_camera_view_0", R.layout.item_ncert_item_camera_view);
      sKeys.put("layout/item_ncert_item_view_0", R.layout.item_ncert_item_view);
      sKeys.put("layout/item_ncert_view_0", R.layout.item_ncert_view);
      sKeys.put("layout/item_ncert_year_0", R.layout.item_ncert_year);
      sKeys.put("layout/item_new_badge_0", R.layout.item_new_badge);
      sKeys.put("layout/item_new_library_0", R.layout.item_new_library);
      sKeys.put("layout/item_next_video_0", R.layout.item_next_video);
      sKeys.put("layout/item_no_data_0", R.layout.item_no_data);
      sKeys.put("layout/item_notification_center_0", R.layout.item_notification_center);
      sKeys.put("layout/item_nps_sheet_0", R.layout.item_nps_sheet);
      sKeys.put("layout/item_onboarding_header_0", R.layout.item_onboarding_header);
      sKeys.put("layout/item_onboarding_multi_select_0", R.layout.item_onboarding_multi_select);
      sKeys.put("layout/item_onboarding_single_select_0", R.layout.item_onboarding_single_select);
      sKeys.put("layout/item_onboarding_step_0", R.layout.item_onboarding_step);
      sKeys.put("layout/item_onboarding_step_item_0", R.layout.item_onboarding_step_item);
      sKeys.put("layout/item_onboarding_submitted_item_0", R.layout.item_onboarding_submitted_item);
      sKeys.put("layout/item_other_user_activity_0", R.layout.item_other_user_activity);
      sKeys.put("layout/item_payment_help_0", R.layout.item_payment_help);
      sKeys.put("layout/item_payment_image_0", R.layout.item_payment_image);
      sKeys.put("layout/item_pdf_feed_homepage_0", R.layout.item_pdf_feed_homepage);
      sKeys.put("layout/item_photo_feed_0", R.layout.item_photo_feed);
      sKeys.put("layout/item_placeholder_horizontal_card_0", R.layout.item_placeholder_horizontal_card);
      sKeys.put("layout/item_placeholder_horizontal_card_two_0", R.layout.item_placeholder_horizontal_card_two);
      sKeys.put("layout/item_playlist_parent_0", R.layout.item_playlist_parent);
      sKeys.put("layout/item_playlist_question_0", R.layout.item_playlist_question);
      sKeys.put("layout/item_playlist_selection_0", R.layout.item_playlist_selection);
      sKeys.put("layout/item_profile_dailystreak_badge_0", R.layout.item_profile_dailystreak_badge);
      // The badge and badgenormal entries differ only at the end of the name. Because the map
      // matches whole strings, each tag returns only its own layout id.
      sKeys.put("layout/item_profile_dailystreak_badgenormal_0", R.layout.item_profile_dailystreak_badgenormal);
      sKeys.put("layout/item_profile_data_list_0", R.layout.item_profile_data_list);
      sKeys.put("layout/item_profile_leader_board_0", R.layout.item_profile_leader_board);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_promotional_horizontal_view_0", R.layout.item_promotional_horizontal_view);
      sKeys.put("layout/item_promotional_view_0", R.layout.item_promotional_view);
      sKeys.put("layout/item_quiztimer_feed_0", R.layout.item_quiztimer_feed);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_sample_question_0", R.layout.item_sample_question);
      sKeys.put("layout/item_search_book_feed_0", R.layout.item_search_book_feed);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_playlist_0", R.layout.item_search_playlist);
      sKeys.put("layout/item_search_playlist_full_width_0", R.layout.item_search_playlist_full_width);
      sKeys.put("layout/item_search_playlist_live_class_full_width_0", R.layout.item_search_playlist_live_class_full_width);
      sKeys.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
      sKeys.put("layout/item_section_data_view_list_0", R.layout.item_section_data_view_list);
      sKeys.put("layout/item_see_all_button_0", R.layout.item_see_all_button);
      sKeys.put("layout/item_show_more_0", R.layout.item_show_more);
      sKeys.put("layout/item_similar_header_0", R.layout.item_similar_header);
      sKeys.put("layout/item_similar_playlist_0", R.layout.item_similar_playlist);
      sKeys.put("layout/item_similar_playlist_filter_0", R.layout.item_similar_playlist_filter);
      sKeys.put("layout/item_similar_questions_feedback_0", R.layout.item_similar_questions_feedback);
      sKeys.put("layout/item_similar_result_0", R.layout.item_similar_result);
      sKeys.put("layout/item_similar_search_topic_0", R.layout.item_similar_search_topic);
      sKeys.put("layout/item_similar_topic_booster_option_0", R.layout.item_similar_topic_booster_option);
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      sKeys.put("layout/item_store_my_order_0", R.layout.item_store_my_order);
      sKeys.put("layout/item_store_result_buy_0", R.layout.item_store_result_buy);
      sKeys.put("layout/item_store_result_disabled_0", R.layout.item_store_result_disabled);
      sKeys.put("layout/item_store_result_open_0", R.layout.item_store_result_open);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_string_0", R.layout.item_string);
      sKeys.put("layout/item_structured_course_0", R.layout.item_structured_course);
      sKeys.put("layout/item_student_class_0", R.layout.item_student_class);
      sKeys.put("layout/item_student_rating_options_0", R.layout.item_student_rating_options);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_subtopic_0", R.layout.item_subtopic);
      sKeys.put("layout/item_subtopic_microconcept_0", R.layout.item_subtopic_microconcept);
      sKeys.put("layout/item_tab_course_0", R.layout.item_tab_course);
      sKeys.put("layout/item_test_list_0", R.layout.item_test_list);
      sKeys.put("layout/item_today_topic_0", R.layout.item_today_topic);
      sKeys.put("layout/item_top_parent_0", R.layout.item_top_parent);
      sKeys.put("layout/item_topic_feed_0", R.layout.item_topic_feed);
      sKeys.put("layout/item_topic_header_0", R.layout.item_topic_header);
      sKeys.put("layout/item_topic_lecture_0", R.layout.item_topic_lecture);
      sKeys.put("layout/item_topic_mock_test_0", R.layout.item_topic_mock_test);
      sKeys.put("layout/item_topic_video_0", R.layout.item_topic_video);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/item_trending_book_feed_0", R.layout.item_trending_book_feed);
      sKeys.put("layout/item_trending_exam_paper_search_0", R.layout.item_trending_exam_paper_search);
      sKeys.put("layout/item_trending_grid_list_0", R.layout.item_trending_grid_list);
      sKeys.put("layout/item_trending_horizontal_list_0", R.layout.item_trending_horizontal_list);
      sKeys.put("layout/item_trending_pdf_search_0", R.layout.item_trending_pdf_search);
      sKeys.put("layout/item_trending_playlist_0", R.layout.item_trending_playlist);
      sKeys.put("layout/item_trending_search_0", R.layout.item_trending_search);
      sKeys.put("layout/item_trending_staggered_list_0", R.layout.item_trending_staggered_list);
      sKeys.put("layout/item_trending_subject_0", R.layout.item_trending_subject);
      sKeys.put("layout/item_trending_vertical_list_0", R.layout.item_trending_vertical_list);
      sKeys.put("layout/item_trending_video_feed_0", R.layout.item_trending_video_feed);
      sKeys.put("layout/item_tyd_suggestions_0", R.layout.item_tyd_suggestions);
      sKeys.put("layout/item_unlock_milestone_0", R.layout.item_unlock_milestone);
      sKeys.put("layout/item_user_status_0", R.layout.item_user_status);
      sKeys.put("layout/item_video_feed_0", R.layout.item_video_feed);
      sKeys.put("layout/item_video_feedback_0", R.layout.item_video_feedback);
      sKeys.put("layout/item_video_playlist_0", R.layout.item_video_playlist);
      sKeys.put("layout/item_video_playlist_parent_0", R.layout.item_video_playlist_parent);
      sKeys.put("layout/item_video_resource_0", R.layout.item_video_resource);
      sKeys.put("layout/item_video_tags_0", R.layout.item_video_tags);
      sKeys.put("layout/item_video_tags_list_0", R.layout.item_video_tags_list);
      sKeys.put("layout/item_watched_video_0", R.layout.item_watched_video);
      sKeys.put("layout/item_whatsapp_feed_0", R.layout.item_whatsapp_feed);
      sKeys.put("layout/item_whatsapp_resource_0", R.layout.item_whatsapp_resource);
      sKeys.put("layout/item_winner_student_0", R.layout.item_winner_student);
      sKeys.put("layout/item_youtube_banner_0", R.layout.item_youtube_banner);
      sKeys.put("layout/item_youtube_header_0", R.layout.item_youtube_header);
      sKeys.put("layout/item_youtube_results_0", R.layout.item_youtube_results);
      sKeys.put("layout/item_youtube_video_0", R.layout.item_youtube_video);
      sKeys.put("layout/items_library_concept_videos_0", R.layout.items_library_concept_videos);
      sKeys.put("layout/layout_footer_microconcept_0", R.layout.layout_footer_microconcept);
      sKeys.put("layout/layout_list_item_games_0", R.layout.layout_list_item_games);
      sKeys.put("layout/layout_list_item_profile_games_0", R.layout.layout_list_item_profile_games);
      sKeys.put("layout/layout_list_item_study_topic_0", R.layout.layout_list_item_study_topic);
      sKeys.put("layout/layout_points_badges_0", R.layout.layout_points_badges);
      sKeys.put("layout/layout_question_asked_0", R.layout.layout_question_asked);
      sKeys.put("layout/layout_redeem_store_badges_0", R.layout.layout_redeem_store_badges);
      sKeys.put("layout/layout_video_page_playlist_bottom_sheet_0", R.layout.layout_video_page_playlist_bottom_sheet);
      sKeys.put("layout/leaderboard_fragment_0", R.layout.leaderboard_fragment);
      sKeys.put("layout/library_header_0", R.layout.library_header);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/my_bio_fragment_0", R.layout.my_bio_fragment);
      sKeys.put("layout/new_library_exams_0", R.layout.new_library_exams);
      sKeys.put("layout/new_library_saved_items_0", R.layout.new_library_saved_items);
      sKeys.put("layout/popupview_alert_0", R.layout.popupview_alert);
      sKeys.put("layout/popupview_badge_0", R.layout.popupview_badge);
      sKeys.put("layout/popupview_badgeachieved_0", R.layout.popupview_badgeachieved);
      sKeys.put("layout/popupview_gamification_point_0", R.layout.popupview_gamification_point);
      sKeys.put("layout/popupview_levelup_0", R.layout.popupview_levelup);
      sKeys.put("layout/popupview_pcmunlock_0", R.layout.popupview_pcmunlock);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      // The tag for the layout named test. getLayoutId("layout/test_0") returns that layout's id,
      // which the first table maps to 276.
      sKeys.put("layout/test_0", R.layout.test);
      // The last of the 277 entries, the same count as in INTERNAL_LAYOUT_ID_LOOKUP. Adding a
      // layout means adding a matching entry here, a put and a constant above, and a case in the
      // switch method its number falls into.
      sKeys.put("layout/view_content_lock_0", R.layout.view_content_lock);
    }
  }
}
