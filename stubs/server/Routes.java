package server;

/**
 * Where each area registers its endpoints with the API stand-in: one register method per area,
 * called from here.
 */
final class Routes {

    private Routes() {
    }

    static void registerAll(ApiServer server) {
        StartEndpoints.register(server);
        HomeEndpoints.register(server);
        FeedEndpoints.register(server);
        LoginEndpoints.register(server);
        LibraryEndpoints.register(server);
        MockTestEndpoints.register(server);
        DataEndpoints.register(server);
        AskEndpoints.register(server);
        QuestionHistoryEndpoints.register(server);
        VideoEndpoints.register(server);
        SimilarVideoEndpoints.register(server);
        WatchHistoryEndpoints.register(server);
        TextSolutionEndpoints.register(server);
        PaymentEndpoints.register(server);
        FormulaEndpoints.register(server);
        PcmUnlockEndpoints.register(server);
        SocialEndpoints.register(server);
        StudyGroupEndpoints.register(server);
        QuizEndpoints.register(server);
        GamificationEndpoints.register(server);
        GroupChatEndpoints.register(server);
        P2pEndpoints.register(server);
        BountyEndpoints.register(server);
        CommentEndpoints.register(server);
        StudyPlanEndpoints.register(server);
        StoreEndpoints.register(server);
        NotificationEndpoints.register(server);
        CourseEndpoints.register(server);
        SearchEndpoints.register(server);
        LiveClassEndpoints.register(server);
        SurveyEndpoints.register(server);
        IxtelinEndpoints.register(server);
        BranchEndpoints.register(server);
        ConvivaEndpoints.register(server);
    }
}
