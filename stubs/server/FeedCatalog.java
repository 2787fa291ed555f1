package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home feed's second page: one category of each kind that the app's feed draws and the first
 * page does not show (the feed's own cards: banners, whatsapp cards, a course carousel, subjects,
 * a carousel and a list of videos, PDFs, photos, contests, quizzes, NCERT books and topics, a
 * single-choice grid, the challenge of the day and the board exam booster; then each server-driven
 * widget type), worded for the student's class.
 */
final class FeedCatalog {

    /** The feed's own cards ({class} and {host} are the student's), before the widgets. */
    private static final String CARDS = """
        [{"id":90,"title":"Banners for class {class}","type":"banner","data_type":"banner","scroll_type":"Horizontal",
          "scroll_size":"1","view_all":0,"list":[{"id":"b1","type":"banner","title":"Crash course for class {class}",
          "image_url":"{host}/banner/b1.png","button_text":"Join now","button_bg_color":"#1565C0",
          "button_text_color":"#FFFFFF","description":"Starts on Monday","subtitle":"Free","action_activity":"playlist",
          "action_data":{"playlist_id":"book-{class}-maths","playlist_title":"Maths"}}]},
         {"id":91,"title":"Groups for class {class}","type":"card","data_type":"card","scroll_type":"Horizontal",
          "scroll_size":"1.5","view_all":0,"list":[{"id":"c1","type":"card","key_name":"whatsapp",
          "image_url":"{host}/card/c1.png","description":"Class {class} updates on WhatsApp","button_text":"Join group",
          "button_bg_color":"#25D366","class":"{class}","action_activity":"external_url",
          "action_data":{"url":"https://chat.example/class-{class}"},"is_active":1}]},
         {"id":92,"title":"Crash course of class {class}","type":"STRUCTURED_COURSE","data_type":"STRUCTURED_COURSE",
          "scroll_type":"Horizontal","scroll_size":"1.5","view_all":0,"description":"30 days of revision",
          "button_text":"Start","course_logo":"{host}/course/logo.png","course_id":1,"header_image":"{host}/course/header.png",
          "bottom_text":"Free for class {class}","button":{"text":"Start the course","event":"course","page_data":{"id":"1"}},
          "list":[{"id":"1","type":"STRUCTURED_COURSE_ITEM","subject":"PHYSICS","thumbnail_url":"{host}/course/1.png",
          "text":"Day 1: Motion","video_url":"{host}/video/1.mp4","structured_course_id":1,
          "structured_course_detail_id":11,"page_data":{"qid":"9003"},"event":"video"}]},
         {"id":93,"title":"Pick a subject of class {class}","type":"SUBJECT","data_type":"SUBJECT","scroll_type":"Horizontal",
          "scroll_size":"3","view_all":0,"submit_url_endpoint":"v1/homepage/submit-options",
          "list":[{"id":"1","type":"SUBJECT_QUESTION","image_url":"{host}/subject/physics.png","subject":"PHYSICS",
          "display":"Physics","is_active":1}]},
         {"id":94,"title":"To watch and read in class {class}","type":"video","data_type":"video","scroll_type":"Horizontal",
          "scroll_size":"1.5","view_all":0,"list":ITEMS},
         {"id":95,"title":"More for class {class}","type":"video","data_type":"video","scroll_type":"Vertical",
          "view_all":0,"list":ITEMS},
         {"id":96,"title":"Your goal in class {class}","type":"GOAL_CHOICE","data_type":"GRID_SINGLE_SELECT",
          "scroll_type":"Grid","view_all":0,"data_limit":2,"is_multi_select":0,"submit_url_endpoint":"v1/homepage/submit-options",
          "other_list_image":"","list":[{"id":"boards","type":"GRID_SINGLE_SELECT_ITEM","name":"Boards","display":"Boards","img_url":""},
          {"id":"jee","type":"GRID_SINGLE_SELECT_ITEM","name":"JEE","display":"JEE","img_url":""}],
          "others":[{"id":"olympiad","type":"GRID_SINGLE_SELECT_ITEM","name":"Olympiad","display":"Olympiad","img_url":""}]}]""";

    /** One item of each kind that a carousel or a list of the feed shows. */
    private static final String ITEMS = """
        [{"id":"9003","type":"video","start_gradient":"#1565C0","mid_gradient":"#1E88E5","end_gradient":"#42A5F5","capsule_bg_color":"#FFFFFF","capsule_text_color":"#000000",
          "title":"Limits in 10 minutes","image_url":"{host}/video/9003.png","chapter":"Limits",
          "description":"Class {class} maths","page":"HOME_FEED","duration":"10:00","views":120,"playlist_id":"",
          "subject_name":"MATHS","resource_type":"video"},
         {"id":"p1","type":"pdf","title":"Formula sheet of class {class}","description":"All chapters","img_url":"{host}/pdf/p1.png",
          "action_activity":"pdf_viewer","action_data":{"pdf_url":"{host}/pdf/formula-{class}.pdf"},"class":"{class}"},
         {"id":"ph1","type":"photo","title":"Toppers of class {class}","image_url":"{host}/photo/ph1.png"},
         {"id":"ct1","type":"contest","title":"Weekly contest of class {class}","description":"Win prizes",
          "image_url":"{host}/contest/ct1.png","button_text":"Play","button_bg_color":"#1565C0","button_text_color":"#FFFFFF"},
         {"id":"q1","type":"quiz","title":"Quiz of class {class}","description":"10 questions","image_url":"{host}/quiz/q1.png",
          "button_text":"Start quiz","button_bg_color":"#1565C0","button_text_color":"#FFFFFF","test_id":77,"no_of_questions":10,
          "duration_in_min":15,"can_attempt":true,"is_active":1},
         {"id":"n1","type":"ncert","start_gradient":"#1565C0","mid_gradient":"#1E88E5","end_gradient":"#42A5F5","capsule_bg_color":"#FFFFFF","capsule_text_color":"#000000",
          "title":"NCERT books of class {class}","image_url":"{host}/ncert/n1.png","class":"{class}",
          "description":"All subjects","page":"NCERT","playlist_id":"book-{class}-maths","subject_name":"MATHS"},
         {"id":"t1","type":"topic","start_gradient":"#1565C0","mid_gradient":"#1E88E5","end_gradient":"#42A5F5","capsule_bg_color":"#FFFFFF","capsule_text_color":"#000000",
          "title":"Motion in one chapter","image_url":"{host}/topic/t1.png","chapter":"Motion",
          "description":"Class {class} physics","page":"TOPIC","subject_name":"PHYSICS","resource_type":"video"}]""";

    /** The class card's video ({video}, {chapter}, {subject}): an answered question of the student's class; {open}: offered for download unless paid and not bought. */
    private static final Map<String, String> CLASS_VIDEOS = Map.of("9", "9003", "10", "9001", "11", "9002", "12", "9004");

    /** Widget types whose data is a title and a deeplink. */
    private static final String[] TITLED = {
            "activate_trial_widget", "all_classes", "ask_doubt_card", "book_progress", "carousel_list",
            "course_cards", "course_category", "course_info", "course_list",
            "course_list2", "course_page_carousel", "course_subject", "course_subject_v1", "course_syllabus",
            "course_teachers", "course_testimonial", "course_timetable", "course_topics", "course_type_filters",
            "course_video", "faculty_course_list", "faculty_grid2", "faq", "feed_banner", "gradient_card",
            "homework_horizontal_list", "homework_list", "horizontal_list", "image_card_group",
            "live_class_carousel", "live_class_carousel_card", "live_class_carousel_card_2", "my_plan",
            "plan_info", "plan_filters", "resource_page_upcoming", "schedule_month_filter", "schedule_v2",
            "structured_course", "subject_filters", "tab_list", "top_doubt_answer_text_image",
            "top_doubt_answer_video", "trial_timer", "validity_widget", "vertical_list_2", "widget_ask_doubt",
            "widget_asked_question", "widget_attendance", "widget_autoplay", "widget_child_autoplay",
            "widget_child_grid_selection", "widget_collapsed", "widget_course", "widget_course_carousel",
            "widget_course_parent", "widget_course_resource", "widget_course_v1", "widget_course_v2",
            "widget_doubt_feed_daily_goal", "widget_doubt_feed_start_practice", "widget_follow",
            "widget_formula_sheet", "widget_my_courses", "widget_ncert_book", "widget_ncert_similar",
            "widget_paid_course", "widget_parent_grid_selection", "widget_pdf_notes", "widget_playlist",
            "widget_popular_course", "widget_recent_status", "widget_similar", "widget_study_group_feature_unavailable",
            "widget_study_group_guideline", "widget_study_group_invitation", "widget_studydost", "widget_test",
            "widget_topic_booster", "widget_topic_booster_game_banner", "widget_topic_video",
            "widget_video_actions", "widget_view_all", "you_were_watching", "widget_study_group_joined_info",
            "nudges", "purchase_history",
    };

    /** Widget types whose data holds no field: they draw their card alone. */
    private static final String[] PLAIN = {
            "class_filters", "course_category_carousel", "course_exam_tabs", "course_filter_exam",
            "course_list_filter", "course_tabs", "description_card", "faculty_grid", "payment_card_list",
            "related_lecture", "reminder_card", "resource_notes", "resource_page_notify", "topic_list",
            "vertical_list", "vip-content", "widget_incomplete_chapter", "course_type_filter", "package_details",
            "category_filters_v2",
    };

    /** Widget types with data of their own ({class}, {name} and {host} are the student's). */
    private static final String[][] SHAPED = {
            {"TOPPERS_SPEAK", """
                {"title":"Toppers of class {class} speak","items":[{"title":"Meera","subtitle":"Rank 3 in class {class}",
                 "description":"Revise every Sunday","image_url":"{host}/topper/1.png"}]}"""},
            {"banner_image", """
                {"_id":"banner-{class}","image_url":"{host}/banner/{class}.png","deeplink":"ixtetro://library"}"""},
            {"widget_study_dost_banner_image", """
                {"_id":"dost-{class}","image_url":"{host}/banner/dost-{class}.png","deeplink":"ixtetro://library"}"""},
            {"button", """
                {"button_text":"Open the library of class {class}","bg_color":"#1565C0","horizontal_bias":0.5,
                 "is_all_caps":false,"is_bold":true}"""},
            {"category_filters", """
                {"items":[{"key":"subject","filter_title":"Subjects of class {class}","is_selected":true,
                 "filter_items":[{"filter_id":"physics","text":"Physics","is_selected":false}]}]}"""},
            {"course_content", """
                {"title":"What class {class} gets","scroll_direction":"horizontal","items":[{"top_title":"120",
                 "center_title":"Video classes","bottom_title":"in Hindi and English","background_image_url":""}]}"""},
            {"course_emi_info_v1", """
                {"title":"Pay for class {class} in 3 parts","icon":"{host}/icon/emi.png"}"""},
            {"course_faqs", """
                {"title":"Questions of class {class}","description":"","bottom_text":"","see_more_text":"See more",
                 "toggle":false,"items":[{"id":"1","title":"Are the classes live?","description":"Yes, every day",
                 "toggle":true}]}"""},
            {"course_features", """
                {"items":[{"title":"Live classes","subtitle":"Every day for class {class}"},
                 {"title":"Notes","subtitle":"Every chapter"}]}"""},
            {"course_homework", """
                {"title":"Homework of class {class}","items":[{"qid":"hw-1","title":"Laws of Motion","subject":"PHYSICS",
                 "subject_color":"#1565C0","question_count":"2 questions","due_date":"Tomorrow","status":false,
                 "status_message":"Pending","status_image":"","color":"#FFFFFF"}]}"""},
            {"course_info_v1", """
                {"title":"Course for class {class}","starting_at_text":"Starts on Monday","starting_at_text_hi":"",
                 "amount_to_pay":"999","amount_strike_through":"1999","duration":"1 year","tag":"Bestseller",
                 "rating":"4.5"}"""},
            {"filter_tabs", """
                {"tabs":[{"text":"All of class {class}","filter_id":1},{"text":"Physics","filter_id":2}]}"""},
            {"header_message", """
                {"text":"Welcome back, {name}","button_text":"See what is new"}"""},
            {"homework_trigger", """
                {"title":"Homework of class {class}","subtitle":"Laws of Motion","pdf_url":"{host}/pdf/hw-{class}.pdf",
                 "status":0,"check_image_url":"","status_message":"Pending","color":"#FFFFFF",
                 "button":{"title":"Attempt now","deeplink":"ixtetro://library"},"bg_image_url":""}"""},
            {"icon_header", """
                {"title":"Your class {class} plan","color":"#000000","icon_url":"{host}/icon/plan.png"}"""},
            {"image_card", """
                {"image_url":"{host}/card/{class}.png","title":"Books of class {class}","subtitle":"Read now",
                 "is_circle":false,"deeplink":"ixtetro://library","card_type":"image"}"""},
            {"info", """
                {"title":"Rankers of class {class}","bg_image":"","items":["Meera, rank 3"]}"""},
            {"notes_filter", """
                {"items":[{"filter_id":"notes","text":"Notes of class {class}","is_selected":true}]}"""},
            {"notes_filter2", """
                {"title":"Notes of class {class}","sub_title":"By chapter","items":[{"title":"Physics",
                 "sub_title":"12 chapters","items":[],"display":"Physics"}]}"""},
            {"package_details_v2", """
                {"items":[{"title":"Package for class {class}","title_size":16,"title_color":"#000000",
                 "subtitle":"1 year","subtitle_size":12,"subtitle_color":"#555555","bestseller":true,
                 "bestseller_text":"Best seller","bestseller_size":10,"bestseller_color":"#FF5722",
                 "old_price":"1999","old_price_size":12,"old_price_color":"#999999","new_price":"999",
                 "new_price_size":16,"new_price_color":"#000000","deeplink":"ixtetro://library"}]}"""},
            {"package_info", """
                {"scroll_direction":"vertical","items":[{"title":"Plan for class {class}","icon_correct":true,
                 "list":["Live classes","Notes"]}]}"""},
            {"package_list", """
                {"scroll_direction":"vertical","items":[{"id":"p1","view_type":"","duration":"1 year",
                 "offer_amount":"999","original_amount":"1999","selected":true,"name":"Plan of class {class}",
                 "title1":"Yearly plan","down_payment":"","title2":"","sub_title1":"","sub_title2":"",
                 "emi_options":[],"bottom_title":""}]}"""},
            {"payment_card", """
                {"text_one":"Pay for class {class}","text_two":"Save 50%","button_text":"Pay now",
                 "event_type":"payment","payment_deeplink":"ixtetro://library"}"""},
            {"pending_payment", """
                {"title":"Your class {class} course waits","sub_title":"Finish the payment","image_url":"",
                 "price":"999","crossed_price":"1999","coupon_text":"","button_text":"Pay now",
                 "deeplink":"ixtetro://library"}"""},
            {"progress_bar", """
                {"title":"Progress in class {class}","card_title":"This week","subtitle":"Keep going",
                 "my_progress":40,"others_progress":60}"""},
            {"promo_list", """
                {"items":[{"id":"promo-{class}","image_url":"{host}/promo/{class}.png","deeplink":"ixtetro://library"}]}"""},
            {"purchased_course_list", """
                {"items":[{"title":"Your course of class {class}","title_size":16,"title_color":"#000000",
                 "subtitle":"1 year","subtitle_size":12,"subtitle_color":"#555555","bestseller":false,
                 "bestseller_text":"","bestseller_size":10,"bestseller_color":"#FF5722","old_price":"",
                 "old_price_size":12,"old_price_color":"#999999","new_price":"","new_price_size":16,
                 "new_price_color":"#000000","deeplink":"ixtetro://library","assortment_id":"{course}","category_id":"iit"}]}"""},
            {"rankers", """
                {"title":"Rankers of class {class}","items":[{"rank":"3","student_name":"Meera","image_url":""}]}"""},
            {"text_widget", """
                {"title":"A tip for class {class}: revise daily","text_size":14,"text_color":"#000000",
                 "gravity":"start","background_color":"#FFFFFF","is_bold":false}"""},
            {"timetable_list", """
                {"items":[{"image_url":"{host}/timetable/{class}.png"}]}"""},
            {"top_doubt_answer_audio", """
                {"message":"An answer for class {class}","resource_url":"{host}/audio/{class}.mp3"}"""},
            {"video_banner_autoplay_child", """
                {"id":"video-{class}","deeplink":"ixtetro://library","image_url":"{host}/banner/video-{class}.png",
                 "video_resource":{"resource":"{host}/video/{class}.mp4","auto_play_duration":5000,"media_type":"BLOB"},
                 "default_mute":true}"""},
            {"whatsapp", """
                {"_id":"wa-{class}","title":"Join the class {class} group","image_url":"","deeplink":"ixtetro://library"}"""},
            {"widget_audio_player", """
                {"audio_duration":60,"audio_url":"{host}/audio/{class}.mp3","title":"Listen: class {class} tips",
                 "deeplink":"ixtetro://library"}"""},
            {"widget_coupon_banner", """
                {"image_url":"","title":"Coupon for class {class}","subtitle":"50% off","heading":"Today only",
                 "time":3600000,"deeplink":"ixtetro://library","description":"Use it today","text_color":"#000000"}"""},
            {"widget_course_classes", """
                {"id":"{video}","title":"Class {class}: {chapter}","subtitle":"{subject}","color":"#1565C0",
                 "time":"5:00 PM","status":"live","state":1,"is_viewed":false,"show_download":{open},
                 "deeplink":"ixtetro://library","is_premium":true,"is_vip":{vip},"payment_deeplink":"",
                 "live_at":"","page":"HOME","assortment_id":"5521"}"""},
            {"widget_course_test", """
                {"title":"Test of class {class}","questions_count":"10 questions","color":"#1565C0",
                 "duration":"20 min","action_text":"Start","is_completed":false,"id":"101","status":"open",
                 "margin":true,"submit_date":""}"""},
            {"widget_parent", """
                {"id":"parent-{class}","title":"More for class {class}","link_text":"","deeplink":"",
                 "scroll_direction":"vertical","items":[{"type":"simple_text","data":{"title":"Inside: class {class} notes"}}]}"""},
            {"widget_parent_tab", """
                {"id":"tabs-{class}","title":"Class {class} by subject","deeplink":"","scroll_direction":"vertical",
                 "tabs":[{"id":"1","type":"","title":"Physics","key":"physics","is_selected":true}],
                 "items":{"physics":[{"type":"simple_text","data":{"title":"Physics of class {class}"}}]}}"""},
            {"widget_pdf_view", """
                {"title":"Class {class} formula sheet","link":"{host}/pdf/formula-{class}.pdf"}"""},
            {"widget_study_group_live_class", """
                {"image_url":"","question_id":"9001","deeplink":"ixtetro://library","title":"Group class for class {class}"}"""},
            {"widget_study_group_parent", """
                {"title":"Study group of class {class}","deeplink":"","student_name":"{name}","student_image":"",
                 "child_widget":{"type":"simple_text","data":{"title":"Group notes of class {class}"}}}"""},
    };

    private FeedCatalog() {
    }

    static List<Object> page(ApiServer.Request request, DataSet.Student student) {
        String host = "http://" + request.header("host");
        List<Object> categories = new ArrayList<>();
        for (JsonElement card : JsonParser.parseString(CARDS.replace("ITEMS", ITEMS)
                .replace("{class}", student.studentClass).replace("{host}", host)).getAsJsonArray()) {
            categories.add(card);
        }
        String[] classVideo = AskEndpoints.answer(CLASS_VIDEOS.getOrDefault(student.studentClass, "9001"));
        int id = 100;
        // The student's bought course (none, unless a paid VIP plan gave one) and whether the class card's course is it.
        String course = PaymentEndpoints.course(student);
        for (String[] shaped : SHAPED) {
            if (shaped[0].equals("purchased_course_list") && course == null) {
                id++;
                continue;
            }
            String json = shaped[1].replace("{class}", student.studentClass).replace("{name}", student.name)
                    .replace("{host}", host).replace("{course}", String.valueOf(course))
                    .replace("{vip}", String.valueOf("5521".equals(course)))
                    .replace("{open}", String.valueOf(VideoEndpoints.open(student, classVideo[0])))
                    .replace("{video}", classVideo[0]).replace("{chapter}", classVideo[3]).replace("{subject}", classVideo[2]);
            categories.add(HomeEndpoints.widgetCategory(id++, shaped[0], JsonParser.parseString(json)));
        }
        for (String type : TITLED) {
            String label = Character.toUpperCase(type.charAt(0)) + type.substring(1).replace('_', ' ');
            categories.add(HomeEndpoints.widgetCategory(id++, type, Map.of("title", label + " for class " + student.studentClass,
                    "deeplink", "ixtetro://library")));
        }
        for (String type : PLAIN) {
            categories.add(HomeEndpoints.widgetCategory(id++, type, new LinkedHashMap<>()));
        }
        return categories;
    }
}
