/*
 * Deserializes one widget from a JSON object. It reads a string discriminator, looks up the
 * concrete Kotlin model class for that string in a single table, and hands the same JSON back to
 * Gson to build an instance of that class. Gson calls deserialize for each JSON value whose
 * declared type is WidgetEntityModel<*, *>, once this adapter is registered for that type. The
 * result is either the fully parsed concrete model or null. Parse failures are logged through
 * DebugLog and swallowed, so they never propagate as exceptions. The only state is a logging tag
 * fixed at construction, so one instance can serve any number of calls.
 */
package com.ixtetro.widgetmanager

import com.ixtetro.DebugLog
import com.ixtetro.MultiSelectFilterWidgetModel
import com.ixtetro.PendingPaymentWidgetModel
import com.ixtetro.addtoplaylist.AskDoubtWidget
import com.ixtetro.course.widgets.AllClassesWidgetModel
import com.ixtetro.course.widgets.AutoPlayChildWidget
import com.ixtetro.course.widgets.CollapsedWidget
import com.ixtetro.course.widgets.CourseAutoPlayChildWidget
import com.ixtetro.course.widgets.CourseCarouselChildWidget
import com.ixtetro.course.widgets.CourseCategoryWidget
import com.ixtetro.course.widgets.CourseChildWidget
import com.ixtetro.course.widgets.CourseClassesWidgetModel
import com.ixtetro.course.widgets.CourseContentListWidgetModel
import com.ixtetro.course.widgets.CourseEmiInfoWidgetModel
import com.ixtetro.course.widgets.CourseFaqsWidgetModel
import com.ixtetro.course.widgets.CourseFeatureWidgetModel
import com.ixtetro.course.widgets.CourseInfoWidget
import com.ixtetro.course.widgets.CourseItemInfoWidgetModel
import com.ixtetro.course.widgets.CourseListWidgetModel
import com.ixtetro.course.widgets.CourseParentWidget
import com.ixtetro.course.widgets.CourseProgressWidgetModel
import com.ixtetro.course.widgets.CourseResourceChildWidget
import com.ixtetro.course.widgets.CourseResourcesWidget
import com.ixtetro.course.widgets.CourseSubjectWidget
import com.ixtetro.course.widgets.CourseTestWidgetModel
import com.ixtetro.course.widgets.CourseTopicsWidgetModel
import com.ixtetro.course.widgets.CourseWidget
import com.ixtetro.course.widgets.CourseWidgetV2
import com.ixtetro.course.widgets.CommonCourseWidgetModel
import com.ixtetro.course.widgets.FacultyGridWidget
import com.ixtetro.course.widgets.FacultyListWidgetModel
import com.ixtetro.course.widgets.FilterCourseTypeWidget
import com.ixtetro.course.widgets.HomeWorkHorizontalListWidgetModel
import com.ixtetro.course.widgets.HomeWorkListV2WidgetModel
import com.ixtetro.course.widgets.HomeWorkListWidgetModel
import com.ixtetro.course.widgets.HomeWorkWidgetModel
import com.ixtetro.course.widgets.IconHeaderWidgetModel
import com.ixtetro.course.widgets.IncreaseValidityWidgetModel
import com.ixtetro.course.widgets.LiveClassCarouselWidgetModel
import com.ixtetro.course.widgets.MyCourseWidgetModel
import com.ixtetro.course.widgets.MyPlanWidgetModel
import com.ixtetro.course.widgets.NotesFilterByWidgetModel
import com.ixtetro.course.widgets.NotesFilterWidgetModel
import com.ixtetro.course.widgets.PackageDetailV2WidgetModel
import com.ixtetro.course.widgets.PackageDetailWidgetModel
import com.ixtetro.course.widgets.PaidCourseWidget
import com.ixtetro.course.widgets.ParentAutoplayWidget
import com.ixtetro.course.widgets.ParentWidget
import com.ixtetro.course.widgets.PaymentHistoryWidgetModel
import com.ixtetro.course.widgets.PlanDescriptionInfoWidgetModel
import com.ixtetro.course.widgets.PlanInfoWidgetModel
import com.ixtetro.course.widgets.PlanListWidgetModel
import com.ixtetro.course.widgets.PlanTypeTabWidgetModel
import com.ixtetro.course.widgets.PlaylistWidget
import com.ixtetro.course.widgets.PopularCourseWidgetModel
import com.ixtetro.course.widgets.ResourcePageUpcomingWidgetModel
import com.ixtetro.course.widgets.SaleWidgetModel
import com.ixtetro.course.widgets.ScheduleMonthFilterWidgetModel
import com.ixtetro.course.widgets.ScheduleWidget
import com.ixtetro.course.widgets.StoryWidgetModel
import com.ixtetro.course.widgets.StudyDostWidget
import com.ixtetro.course.widgets.SubjectWidget
import com.ixtetro.course.widgets.SyllabusWidgetTwoModel
import com.ixtetro.course.widgets.TestWidget
import com.ixtetro.course.widgets.TestimonialWidgetModel
import com.ixtetro.course.widgets.TimetableWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerAudioWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerImageWidgetModel
import com.ixtetro.course.widgets.TopDoubtAnswerVideoWidgetModel
import com.ixtetro.course.widgets.TrialTimerWidget
import com.ixtetro.course.widgets.TrialWidgetModel
import com.ixtetro.course.widgets.UpcomingLecturesWidget
import com.ixtetro.course.widgets.UpcomingLiveClassWidget
import com.ixtetro.course.widgets.ViewAllWidget
import com.ixtetro.data.remote.models.AllCourseWidget2Model
import com.ixtetro.data.remote.models.ButtonWidgetModel
import com.ixtetro.data.remote.models.CourseClassTabWidgetModel
import com.ixtetro.data.remote.models.CourseContentWidgetModel
import com.ixtetro.data.remote.models.CourseExamTabWidgetModel
import com.ixtetro.data.remote.models.CourseFilterWidgetModel
import com.ixtetro.data.remote.models.CourseTypeTabWidgetModel
import com.ixtetro.data.remote.models.FacultyGridWidgetModel
import com.ixtetro.data.remote.models.FilterExamWidgetModel
import com.ixtetro.data.remote.models.LiveClassCategoryWidgetModel
import com.ixtetro.data.remote.models.LiveClassInfoWidgetModel
import com.ixtetro.data.remote.models.NotesWidgetModel
import com.ixtetro.data.remote.models.NotifyClassWidgetModel
import com.ixtetro.data.remote.models.PaymentCardListWidgetModel
import com.ixtetro.data.remote.models.PaymentCardWidgetModel
import com.ixtetro.data.remote.models.PromoListWidgetModel
import com.ixtetro.data.remote.models.PurchasedClassesWidgetModel
import com.ixtetro.data.remote.models.RankersClassesWidgetModel
import com.ixtetro.data.remote.models.RankersWidgetModel
import com.ixtetro.data.remote.models.RelatedLecturesWidgetModel
import com.ixtetro.data.remote.models.ReminderCardWidgetModel
import com.ixtetro.data.remote.models.SimpleTextWidgetModel
import com.ixtetro.data.remote.models.TabCourseWidgetModel
import com.ixtetro.data.remote.models.TextWidgetModel
import com.ixtetro.data.remote.models.ToppersSpeakWidgetModel
import com.ixtetro.data.remote.models.TopicsCoveredWidgetModel
import com.ixtetro.data.remote.models.VerticalListWidgetModel
import com.ixtetro.data.remote.models.feed.IncompleteChapterWidgetModel
import com.ixtetro.data.remote.models.feed.TopOptionsWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.feed.view.post.FeedPostWidgetModel
import com.ixtetro.libraryhome.course.data.ScheduleHeaderWidgetModel
import com.ixtetro.libraryhome.course.data.ScheduleNoDataWidget
import com.ixtetro.libraryhome.course.data.ScheduleWidgetModel
import com.ixtetro.libraryhome.coursev3.ui.CouponBannerWidget2
import com.ixtetro.similarVideo.widgets.ChildGridSelectionWidget
import com.ixtetro.similarVideo.widgets.NcertBookWidget
import com.ixtetro.similarVideo.widgets.NcertSimilarWidget
import com.ixtetro.similarVideo.widgets.ParentGridSelectionWidget
import com.ixtetro.similarVideo.widgets.SimilarWidget
import com.ixtetro.similarVideo.widgets.VideoActionWidget
import com.ixtetro.videoPage.widgets.LiveClassCarouselCard2Widget
import com.ixtetro.videoPage.widgets.LiveClassCarouselCardWidget
import com.ixtetro.widgetmanager.widgets.AskDoubtCardWidget
import com.ixtetro.widgetmanager.widgets.AskedQuestionWidget
import com.ixtetro.widgetmanager.widgets.AttendanceWidget
import com.ixtetro.widgetmanager.widgets.AudioPlayerWidget
import com.ixtetro.widgetmanager.widgets.BannerImageWidget
import com.ixtetro.widgetmanager.widgets.BookProgressWidget
import com.ixtetro.widgetmanager.widgets.BountyQuestionWidget
import com.ixtetro.widgetmanager.widgets.CarouselListWidget
import com.ixtetro.widgetmanager.widgets.CourseListWidget
import com.ixtetro.widgetmanager.widgets.DailyQuizWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedDailyGoalWidget
import com.ixtetro.widgetmanager.widgets.DoubtFeedStartPracticeWidget
import com.ixtetro.widgetmanager.widgets.FaqWidget
import com.ixtetro.widgetmanager.widgets.FeedBannerWidget
import com.ixtetro.widgetmanager.widgets.FilterSubjectWidget
import com.ixtetro.widgetmanager.widgets.FilterTabsWidget
import com.ixtetro.widgetmanager.widgets.FollowWidget
import com.ixtetro.widgetmanager.widgets.FormulaSheetWidget
import com.ixtetro.widgetmanager.widgets.GradientCardWidget
import com.ixtetro.widgetmanager.widgets.HeaderMessageWidget
import com.ixtetro.widgetmanager.widgets.HorizontalListWidget
import com.ixtetro.widgetmanager.widgets.ImageCardGroupWidget
import com.ixtetro.widgetmanager.widgets.ImageCardWidget
import com.ixtetro.widgetmanager.widgets.ParentTabWidget
import com.ixtetro.widgetmanager.widgets.PdfNotesWidget
import com.ixtetro.widgetmanager.widgets.PdfViewWidget
import com.ixtetro.widgetmanager.widgets.RecentStatusWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupBannerImageWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupFeatureUnavailableWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupGuidelineWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupLiveClassWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupParentWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterGameBannerWidget
import com.ixtetro.widgetmanager.widgets.TopicBoosterWidget
import com.ixtetro.widgetmanager.widgets.TopicVideoWidget
import com.ixtetro.widgetmanager.widgets.VerticalListWidget
import com.ixtetro.widgetmanager.widgets.VideoBannerAutoplayChildWidget
import com.ixtetro.widgetmanager.widgets.WhatsappWidget
import com.ixtetro.widgetmanager.widgets.YouWereWatchingWidget
import com.ixtetro.widgetmanager.widgets.tablist.TabListWidget2
import com.ixtetro.widgets.MultiSelectFilterWidgetEntityModel
import com.ixtetro.widgets.StudyGroupInvitationWidget
import com.ixtetro.widgets.StudyGroupJoinedInfoWidget
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Chooses the subclass of WidgetEntityModel for a polymorphic widget payload, where the JSON alone
 * names the concrete type. The star projections mean the adapter does not fix the model's type
 * arguments; the class picked from the table supplies them.
 */
class WidgetTypeAdapter : JsonDeserializer<WidgetEntityModel<*, *>> {

    /**
     * Tag passed to DebugLog with every caught exception. It is computed once per adapter instance
     * from the class's simple name, so it reads "WidgetTypeAdapter" and stays correct if the class
     * is renamed.
     */
    private val className = WidgetTypeAdapter::class.java.simpleName

    /**
     * typeOfT is never consulted: the concrete class comes from the discriminator inside the JSON,
     * not from the declared field type. The nullable return lets unknown or broken widgets come
     * back as null instead of aborting the surrounding parse.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WidgetEntityModel<*, *>? {
        // The cast sits outside the try block. A JSON array or primitive reaching this adapter
        // therefore throws ClassCastException straight to the Gson caller rather than being
        // logged. Only objects can carry the "type" or "widget_type" keys anyway.
        val jsonObject = json as JsonObject
        // Stays null unless a class is found and Gson's nested parse finishes. That covers three
        // outcomes: no discriminator key, a discriminator with no table entry, or an exception at
        // any step below.
        var model: WidgetEntityModel<*, *>? = null

        // JsonObject.get returns Kotlin null only when the key is absent. A key present with a
        // JSON null value yields JsonNull and passes this check. Calling asString on JsonNull then
        // throws, which lands in the catch below and gives null. Because of this, {"type": null,
        // "widget_type": "faq"} does not fall back to "faq": the first asString throws before the
        // elvis runs.
        if (jsonObject["type"] != null || jsonObject["widget_type"] != null) {
            // The try spans the discriminator read, the table lookup and the delegated parse. An
            // Exception from any of them, including a JsonParseException raised while Gson fills
            // the concrete class, is contained here. Errors are not caught, because they are not
            // subclasses of Exception.
            try {
                // "type" wins; "widget_type" is the fallback
                val tempType = jsonObject["type"]?.asString
                    ?: jsonObject["widget_type"]?.asString

                // Maps the discriminator to a class by exact, case-sensitive string equality.
                // "TOPPERS_SPEAK" matches only in upper case, and "vip-content" only with its
                // hyphen. Several keys share a class: "faculty_course_list" and
                // "structured_course" both yield CourseListWidget.CourseListWidgetModel.
                // Look-alike keys do not: "category_filters" and "category_filters_v2", or
                // "faculty_grid" and "faculty_grid2", point at different classes. A numeric
                // discriminator such as 5 is read by asString as "5" and falls to else. To support
                // a new widget kind from the server, add a branch here; without one, its JSON
                // always deserializes to null. Example: {"widget_type": "rankers"} with no "type"
                // key resolves to RankersWidgetModel.
                val type: Class<*>? = when (tempType) {
                    "widget_coupon_banner" -> CouponBannerWidget2::class.java
                    "widget_asked_question" -> AskedQuestionWidget.AskedQuestionWidgetModel::class.java
                    "widget_study_group_guideline" -> StudyGroupGuidelineWidget.StudyGroupGuidelineWidgetModel::class.java
                    "faculty_course_list" -> CourseListWidget.CourseListWidgetModel::class.java
                    "course_list_filter" -> CourseFilterWidgetModel::class.java
                    "TOPPERS_SPEAK" -> ToppersSpeakWidgetModel::class.java
                    "gradient_card" -> GradientCardWidget.GradientCardWidgetModel::class.java
                    "you_were_watching" -> YouWereWatchingWidget.YouWereWatchingWidgetModel::class.java
                    "stories" -> StoryWidgetModel::class.java
                    "package_info" -> PlanInfoWidgetModel::class.java
                    "package_list" -> PlanListWidgetModel::class.java
                    "widget_playlist" -> PlaylistWidget.PlaylistWidgetModel::class.java
                    "bounty_question_widget" -> BountyQuestionWidget.BountyQuestionModel::class.java
                    "schedule_no_data" -> ScheduleNoDataWidget::class.java
                    "course_content" -> CourseContentWidgetModel::class.java
                    "activate_trial_widget" -> TrialWidgetModel::class.java
                    "class_filters" -> CourseClassTabWidgetModel::class.java
                    "category_filters" -> MultiSelectFilterWidgetModel::class.java
                    "widget_studydost" -> StudyDostWidget.StudyDostWidgetModel::class.java
                    "widget_parent_grid_selection" -> ParentGridSelectionWidget.ParentGridSelectionWidgetModel::class.java
                    "feed_post" -> FeedPostWidgetModel::class.java
                    "notes_filter2" -> NotesFilterByWidgetModel::class.java
                    "course_type_filter" -> CourseTypeTabWidgetModel::class.java
                    "structured_course" -> CourseListWidget.CourseListWidgetModel::class.java
                    "live_class_carousel_card" -> LiveClassCarouselCardWidget.LiveClassCarouselCardWidgetModel::class.java
                    "course_type_filters" -> FilterCourseTypeWidget.FilterCourseTypeWidgetModel::class.java
                    "widget_top_option" -> TopOptionsWidgetModel::class.java
                    "widget_child_autoplay" -> AutoPlayChildWidget.AutoPlayChildWidgetModel::class.java
                    "image_card" -> ImageCardWidget.ImageCardWidgetModel::class.java
                    "widget_ask_doubt" -> AskDoubtWidget::class.java
                    "simple_text" -> SimpleTextWidgetModel::class.java
                    "button" -> ButtonWidgetModel::class.java
                    "course_page_carousel" -> UpcomingLecturesWidget.UpcomingLecturesWidgetModel::class.java
                    "widget_my_courses" -> MyCourseWidgetModel::class.java
                    "purchased_course_list" -> CourseListWidgetModel::class.java
                    "resource_page_notify" -> NotifyClassWidgetModel::class.java
                    "vertical_list" -> VerticalListWidgetModel::class.java
                    "widget_topic_video" -> TopicVideoWidget.TopicVideoWidgetModel::class.java
                    "widget_course_test" -> CourseTestWidgetModel::class.java
                    "nudges" -> SaleWidgetModel::class.java
                    "widget_formula_sheet" -> FormulaSheetWidget.FormulaSheetWidgetModel::class.java
                    "all_classes" -> AllClassesWidgetModel::class.java
                    "widget_parent_tab" -> ParentTabWidget.ParentTabModel::class.java
                    "reminder_card" -> ReminderCardWidgetModel::class.java
                    "widget_study_group_invitation" -> StudyGroupInvitationWidget.StudyGroupInvitationWidgetModel::class.java
                    "widget_study_group_live_class" -> StudyGroupLiveClassWidget.StudyGroupLiveClassWidgetModel::class.java
                    "widget_test" -> TestWidget.TestWidgetModel::class.java
                    "tab_list" -> TabListWidget2::class.java
                    "filter_tabs" -> FilterTabsWidget.FilterTabsWidgetModel::class.java
                    "plan_filters" -> PlanTypeTabWidgetModel::class.java
                    "topic_list" -> TopicsCoveredWidgetModel::class.java
                    "widget_doubt_feed_daily_goal" -> DoubtFeedDailyGoalWidget.DoubtFeedDailyGoalWidgetModel::class.java
                    "icon_header" -> IconHeaderWidgetModel::class.java
                    "course_syllabus" -> SyllabusWidgetTwoModel::class.java
                    "course_info_v1" -> CourseItemInfoWidgetModel::class.java
                    "subject_filters" -> FilterSubjectWidget.FilterSubjectWidgetModel::class.java
                    "schedule" -> ScheduleWidgetModel::class.java
                    "timetable_list" -> TimetableWidgetModel::class.java
                    "image_card_group" -> ImageCardGroupWidget.ImageCardGroupWidgetModel::class.java
                    "homework_horizontal_list" -> HomeWorkHorizontalListWidgetModel::class.java
                    "text_widget" -> TextWidgetModel::class.java
                    "validity_widget" -> IncreaseValidityWidgetModel::class.java
                    "payment_card_list" -> PaymentCardListWidgetModel::class.java
                    "payment_card" -> PaymentCardWidgetModel::class.java
                    "top_doubt_answer_audio" -> TopDoubtAnswerAudioWidgetModel::class.java
                    "course_subject" -> SubjectWidget.SubjectWidgetModel::class.java
                    "top_doubt_answer_video" -> TopDoubtAnswerVideoWidgetModel::class.java
                    "widget_pdf_view" -> PdfViewWidget.PdfViewWidgetModel::class.java
                    "package_details_v2" -> PackageDetailV2WidgetModel::class.java
                    "course_subject_v1" -> CourseSubjectWidget.CourseSubjectWidgetModel::class.java
                    "pending_payment" -> PendingPaymentWidgetModel::class.java
                    "course_faqs" -> CourseFaqsWidgetModel::class.java
                    "course_info" -> CourseInfoWidget.CourseInfoWidgetModel::class.java
                    "course_list" -> AllCourseWidget2Model::class.java
                    "course_tabs" -> TabCourseWidgetModel::class.java
                    "widget_study_dost_banner_image" -> StudyGroupBannerImageWidget.BannerEntity::class.java
                    "related_lecture" -> RelatedLecturesWidgetModel::class.java
                    "schedule_month_filter" -> ScheduleMonthFilterWidgetModel::class.java
                    "widget_video_actions" -> VideoActionWidget.VideoActionWidgetModel::class.java
                    "faq" -> FaqWidget.FaqWidgetModel::class.java
                    "info" -> RankersClassesWidgetModel::class.java
                    "widget_ncert_similar" -> NcertSimilarWidget.NcertSimilarWidgetModel::class.java
                    "course_teachers" -> FacultyListWidgetModel::class.java
                    "schedule_v2" -> ScheduleWidget.ScheduleWidgetModel2::class.java
                    "notes_filter" -> NotesFilterWidgetModel::class.java
                    "widget_incomplete_chapter" -> IncompleteChapterWidgetModel::class.java
                    "homework_trigger" -> HomeWorkWidgetModel::class.java
                    "widget_course_resource" -> CourseResourceChildWidget.CourseResourceChildWidgetModel::class.java
                    "resource_notes" -> NotesWidgetModel::class.java
                    "feed_banner" -> FeedBannerWidget.FeedBannerWidgetModel::class.java
                    "widget_study_group_joined_info" -> StudyGroupJoinedInfoWidget.StudyGroupJoinedInfoModel::class.java
                    "course_emi_info_v1" -> CourseEmiInfoWidgetModel::class.java
                    "book_progress" -> BookProgressWidget.BookProgressWidgetModel::class.java
                    "header_message" -> HeaderMessageWidget.HeaderMessageModel::class.java
                    "purchase_history" -> PaymentHistoryWidgetModel::class.java
                    "widget_topic_booster_game_banner" -> TopicBoosterGameBannerWidget.TopicBoosterGameBannerWidgetModel::class.java
                    "widget_upcoming_live_class" -> UpcomingLiveClassWidget.UpcomingLiveClassWidgetModel::class.java
                    "description_card" -> LiveClassInfoWidgetModel::class.java
                    "widget_popular_course" -> PopularCourseWidgetModel::class.java
                    "top_doubt_answer_text_image" -> TopDoubtAnswerImageWidgetModel::class.java
                    "widget_course_carousel" -> CourseCarouselChildWidget.CourseCarouselChildWidgetModel::class.java
                    "vertical_list_2" -> VerticalListWidget.VerticalListWidgetModel2::class.java
                    "progress_bar" -> CourseProgressWidgetModel::class.java
                    "vip-content" -> PurchasedClassesWidgetModel::class.java
                    "widget_paid_course" -> PaidCourseWidget.PaidCourseWidgetModel::class.java
                    "widget_course_parent" -> CourseParentWidget.CourseParentWidgetModel::class.java
                    "widget_recent_status" -> RecentStatusWidget.RecentStatusWidgetModel::class.java
                    "promo_list" -> PromoListWidgetModel::class.java
                    "rankers" -> RankersWidgetModel::class.java
                    "widget_child_grid_selection" -> ChildGridSelectionWidget.ChildGridSelectionWidgetModel::class.java
                    "banner_image" -> BannerImageWidget.BannerImageModel::class.java
                    "widget_course_classes" -> CourseClassesWidgetModel::class.java
                    "resource_page_upcoming" -> ResourcePageUpcomingWidgetModel::class.java
                    "widget_pdf_notes" -> PdfNotesWidget.PdfNotesWidgetModel::class.java
                    "horizontal_list" -> HorizontalListWidget.HorizontalListWidgetModel::class.java
                    "homework_list" -> HomeWorkListWidgetModel::class.java
                    "widget_attendance" -> AttendanceWidget.AttendanceWidgetModel::class.java
                    "course_homework" -> HomeWorkListV2WidgetModel::class.java
                    "course_filter_exam" -> FilterExamWidgetModel::class.java
                    "widget_similar" -> SimilarWidget.SimilarWidgetModel::class.java
                    "schedule_header" -> ScheduleHeaderWidgetModel::class.java
                    "course_features" -> CourseFeatureWidgetModel::class.java
                    "widget_doubt_feed_start_practice" -> DoubtFeedStartPracticeWidget.DoubtFeedStartPracticeWidgetModel::class.java
                    "faculty_grid" -> FacultyGridWidgetModel::class.java
                    "my_plan" -> MyPlanWidgetModel::class.java
                    "daily_quiz" -> DailyQuizWidget.DailyQuizWidgetModel::class.java
                    "widget_course" -> CourseChildWidget.CourseChildWidgetModel::class.java
                    "widget_follow" -> FollowWidget.FollowWidgetModel::class.java
                    "category_filters_v2" -> MultiSelectFilterWidgetEntityModel::class.java
                    "course_cards" -> CourseResourcesWidget.CourseResourcesWidgetModel::class.java
                    "course_list2" -> CommonCourseWidgetModel::class.java
                    "widget_course_v1" -> CourseWidget.CourseWidgetModel::class.java
                    "widget_course_v2" -> CourseWidgetV2.CourseWidgetV2Model::class.java
                    "trial_timer" -> TrialTimerWidget.TrialTimerWidgetModel::class.java
                    "course_video" -> CourseAutoPlayChildWidget.CourseAutoPlayChildWidgetModel::class.java
                    "widget_study_group_parent" -> StudyGroupParentWidget.StudyGroupParentWidgetModel::class.java
                    "widget_view_all" -> ViewAllWidget.ViewAllWidgetModel::class.java
                    "live_class_carousel_card_2" -> LiveClassCarouselCard2Widget.LiveClassCarouselCard2WidgetModel::class.java
                    "course_category" -> CourseCategoryWidget.CourseCategoryWidgetModel::class.java
                    "carousel_list" -> CarouselListWidget.CarouselListWidgetModel::class.java
                    "course_topics" -> CourseTopicsWidgetModel::class.java
                    "ask_doubt_card" -> AskDoubtCardWidget.AskDoubtCardWidgetModel::class.java
                    "course_category_carousel" -> LiveClassCategoryWidgetModel::class.java
                    "live_class_carousel" -> LiveClassCarouselWidgetModel::class.java
                    "widget_parent" -> ParentWidget.ParentWidgetModel::class.java
                    "widget_study_group_feature_unavailable" -> StudyGroupFeatureUnavailableWidget.StudyGroupFeatureUnavailableWidgetModel::class.java
                    "widget_audio_player" -> AudioPlayerWidget.AudioPlayerWidgetModel::class.java
                    "widget_topic_booster" -> TopicBoosterWidget.TopicBoosterWidgetModel::class.java
                    "whatsapp" -> WhatsappWidget.Model::class.java
                    "video_banner_autoplay_child" -> VideoBannerAutoplayChildWidget.AutoplayWidgetModel::class.java
                    "faculty_grid2" -> FacultyGridWidget.FacultyGridWidgetModel::class.java
                    "package_details" -> PackageDetailWidgetModel::class.java
                    "widget_autoplay" -> ParentAutoplayWidget.ParentAutoplayWidgetModel::class.java
                    "course_exam_tabs" -> CourseExamTabWidgetModel::class.java
                    "widget_ncert_book" -> NcertBookWidget.NcertBookWidgetModel::class.java
                    "course_testimonial" -> TestimonialWidgetModel::class.java
                    "plan_info" -> PlanDescriptionInfoWidgetModel::class.java
                    "widget_collapsed" -> CollapsedWidget.CollapsedWidgetModel::class.java
                    "course_timetable" -> CourseContentListWidgetModel::class.java
                    else -> null
                }
                // A null class means the discriminator was read but unrecognised. Nothing is
                // parsed, nothing is logged, and model keeps its initial null.
                if (type != null) {
                    // Passes the entire original element, discriminator keys included, to Gson
                    // with the concrete class as the target. Gson then uses whatever adapter it
                    // resolves for that class, so that class's own field mapping decides which
                    // keys are read. The returned value is assigned as WidgetEntityModel<*, *>, so
                    // each class in the table is used as a WidgetEntityModel. For a class handled
                    // by Gson's reflective adapter, keys without a matching field are ignored. If
                    // the nested parse throws, model stays null because the assignment never
                    // completes.
                    model = context.deserialize<WidgetEntityModel<*, *>>(json, type)
                }
            } catch (e: Exception) {
                // Logs and then swallows the failure, so one malformed widget does not fail the
                // whole response. The enclosing parse receives null for this element and continues
                // with its siblings.
                DebugLog.instance.logException(e, className)
            }
        }
        // Returns the parsed model, or null in every failure or unknown case. A list parsed
        // through this adapter can therefore contain null entries. For example, three widgets
        // whose middle one has "type": "unknown" come back as [first, null, third]. Consumers have
        // to tolerate or filter those nulls.
        return model
    }
}
