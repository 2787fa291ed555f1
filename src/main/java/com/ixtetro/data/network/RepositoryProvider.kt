/*
 * Builds, once per process, the repositories the app's data layer uses, each wrapping a
 * Retrofit-generated API interface or an injected service. Construction goes through the lazy
 * companion `instance`. The private constructor's init block first asks the app component to
 * inject the two Retrofit objects and three API services into the lateinit fields. It then builds
 * a Room database and creates each service and repository in turn, so injection must stay the
 * first step before any lateinit field is read. Callers then reach the fixed repository fields
 * directly or through the alias functions and JVM-renamed getters below.
 */
package com.ixtetro.data.network

import androidx.room.Room
import com.ixtetro.IxteTro
import com.ixtetro.data.homefeed.StudyDostApiService
import com.ixtetro.data.ncert.remote.NcertSimilarVideoService
import com.ixtetro.data.api.AppApi
import com.ixtetro.data.api.StudentClassApi
import com.ixtetro.data.api.CommentApi
import com.ixtetro.data.api.ConfigApi
import com.ixtetro.data.api.CourseApi
import com.ixtetro.data.api.ContestApi
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.api.FeedbackApi
import com.ixtetro.data.api.LanguageApi
import com.ixtetro.data.remote.api.services.LibraryApi
import com.ixtetro.data.api.ReservedApi
import com.ixtetro.data.api.PendingNotificationApi
import com.ixtetro.data.api.FileDownloadApi
import com.ixtetro.data.api.OtpLoginApi
import com.ixtetro.data.api.PlaylistApi
import com.ixtetro.data.api.QuestionAskedHistoryApi
import com.ixtetro.data.api.SearchApi
import com.ixtetro.data.api.CameraGuideApi
import com.ixtetro.data.api.SocialApi
import com.ixtetro.data.api.StudentApi
import com.ixtetro.data.network.remote.service.TeslaService
import com.ixtetro.data.network.remote.service.TestService
import com.ixtetro.data.repository.ChatRepository
import com.ixtetro.data.repository.ClassRepository
import com.ixtetro.data.repository.CommentRepository
import com.ixtetro.data.repository.CourseRepository
import com.ixtetro.data.repository.DailyPrizeRepository
import com.ixtetro.data.repository.FeatureConfigRepository
import com.ixtetro.data.repository.FeedbackRepository
import com.ixtetro.data.repository.LanguageRepository
import com.ixtetro.data.repository.LibraryRepository
import com.ixtetro.data.repository.LiveClassChatRepository
import com.ixtetro.data.repository.NcertRepository
import com.ixtetro.data.repository.NcertVideoRepository
import com.ixtetro.data.repository.NetworkHolder
import com.ixtetro.data.repository.NotificationRepository
import com.ixtetro.data.repository.NotificationRepository2
import com.ixtetro.data.repository.PaymentRepository
import com.ixtetro.data.repository.PdfRepository
import com.ixtetro.data.repository.PhoneVerificationRepository
import com.ixtetro.data.repository.PlaylistRepository
import com.ixtetro.data.repository.QuestionAskedHistoryRepository
import com.ixtetro.data.repository.QuestionRepository
import com.ixtetro.data.repository.SearchRepository
import com.ixtetro.data.repository.SettingsRepository
import com.ixtetro.data.repository.SocialRepository
import com.ixtetro.data.repository.StatusRepository
import com.ixtetro.data.repository.StudentsRepository
import com.ixtetro.data.repository.StudyDostRepository
import com.ixtetro.data.repository.TeslaRepository
import com.ixtetro.data.repository.TestRepository
import com.ixtetro.data.repository.VideoRepository
import com.ixtetro.data.question.remote.QuestionService
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.doubtpecha.remote.DoubtPeChaApiService
import com.ixtetro.liveclass.ReferralRepository
import com.ixtetro.liveclass.ReferralApi
import com.ixtetro.studygroup.StudyGroupApiService
import com.ixtetro.studygroup.StudyGroupRepository
import com.ixtetro.ui.likeuserlist.LikedUserRepository
import com.ixtetro.ui.likeuserlist.LikedUserService
import javax.inject.Inject
import retrofit2.Retrofit

class RepositoryProvider private constructor() {

    /**
     * Each public repository is a val that must be assigned exactly once in the init block, so a
     * new repository needs both a field here and an assignment there or the class will not
     * compile.
     */
    val questionRepository: QuestionRepository
    val studentsRepository: StudentsRepository
    val phoneVerificationRepository: PhoneVerificationRepository
    val languageRepository: LanguageRepository
    val classRepository: ClassRepository
    val playlistRepository: PlaylistRepository
    val settingsRepository: SettingsRepository
    val tutorStudentsRepository: StudentsRepository
    val notificationRepository: NotificationRepository2
    val feedbackRepository: FeedbackRepository
    val dailyPrizeRepository: DailyPrizeRepository
    val commentRepository: CommentRepository
    val likedUserRepository: LikedUserRepository
    val pdfRepository: PdfRepository
    val testRepository: TestRepository
    val teslaRepository: TeslaRepository
    val searchRepository: SearchRepository
    val questionStoryRepository: QuestionAskedHistoryRepository
    val socialRepository: SocialRepository
    val courseRepository: CourseRepository
    val microRepository: LiveClassChatRepository
    val profileRepository: NotificationRepository
    val appConfigRepository: StatusRepository
    val liveRepository: VideoRepository
    val chatRepository: PaymentRepository
    val configRepository: FeatureConfigRepository
    val ncertVideoRepository: NcertVideoRepository
    val studyDostRepository: StudyDostRepository
    val doubtPeChaRepository: ChatRepository
    val studyGroupRepository: StudyGroupRepository
    val referralRepository: ReferralRepository



    /**
     * Wraps the injected RalrelorApi and is reachable from outside only through network().
     */
    private val networkRepository: NetworkHolder
    private val libraryRepository: LibraryRepository
    private val ncertRepository: NcertRepository

    /**
     * With the safe call, a null app component skips injection without error; the first lateinit
     * read, retrofitWithExtendedTimeOut a few lines down, then throws
     * UninitializedPropertyAccessException and construction fails.
     */
    init {
        // Inject
        IxteTro.getApp().getAppComponent()?.inject3(this)

        // Questions
        val db = Room.databaseBuilder(IxteTro.getApp(), RalrelorDatabase::class.java, "ralrelor.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

        // Only the question service is created from the extended-timeout Retrofit; every other
        // service below comes from `retrofit`.
        val questionService = retrofitWithExtendedTimeOut.create(QuestionService::class.java)
        // QuestionRepository is the only repository given the Room database. Because of
        // fallbackToDestructiveMigration, a schema version change with no matching migration drops
        // and recreates the tables instead of failing. allowMainThreadQueries lets queries run on
        // the UI thread without Room's main-thread check throwing.
        questionRepository = QuestionRepository(questionService, db)

        // Network
        networkRepository = NetworkHolder(networkService)

        val studentService = retrofit.create(StudentApi::class.java)
        studentsRepository = StudentsRepository(studentService)

        val phoneVerificationService = retrofit.create(OtpLoginApi::class.java)
        phoneVerificationRepository = PhoneVerificationRepository(phoneVerificationService)

        val languageService = retrofit.create(LanguageApi::class.java)
        languageRepository = LanguageRepository(languageService)

        // Class
        val classService = retrofit.create(StudentClassApi::class.java)
        classRepository = ClassRepository(classService)

        // Library
        val libraryService = retrofit.create(LibraryApi::class.java)
        libraryRepository = LibraryRepository(libraryService)

        // Playlist
        val playlistService = retrofit.create(PlaylistApi::class.java)
        playlistRepository = PlaylistRepository(playlistService)

        // Settings
        val settingsService = retrofit.create(CameraGuideApi::class.java)
        settingsRepository = SettingsRepository(settingsService)

        // Tutors
        val tutorStudentService = retrofit.create(StudentApi::class.java)
        // A second StudentsRepository over a second StudentApi proxy from the same Retrofit, so it
        // is a separate object from studentsRepository and shares no repository-level state with
        // it.
        tutorStudentsRepository = StudentsRepository(tutorStudentService)

        // Notifications
        val pendingNotificationService = retrofit.create(PendingNotificationApi::class.java)
        notificationRepository = NotificationRepository2(pendingNotificationService)

        //Ncert
        val ncertService = retrofit.create(ReservedApi::class.java)
        ncertRepository = NcertRepository(ncertService)

        val feedbackApi = retrofit.create(FeedbackApi::class.java)
        feedbackRepository = FeedbackRepository(feedbackApi)

        val contestApi = retrofit.create(ContestApi::class.java)
        dailyPrizeRepository = DailyPrizeRepository(contestApi)

        val commentApi = retrofit.create(CommentApi::class.java)
        commentRepository = CommentRepository(commentApi)

        val likedUserService = retrofit.create(LikedUserService::class.java)
        likedUserRepository = LikedUserRepository(likedUserService)

        //Pdf
        val pdfApi = retrofit.create(FileDownloadApi::class.java)
        // Like CourseRepository further down, PdfRepository takes both its own Retrofit API and
        // the shared microService.
        pdfRepository = PdfRepository(pdfApi, microService)

        //Test
        val testApi = retrofit.create(TestService::class.java)
        testRepository = TestRepository(testApi)

        //Tesla
        val teslaApi = retrofit.create(TeslaService::class.java)
        teslaRepository = TeslaRepository(teslaApi)

        // Search
        val searchApi = retrofit.create(SearchApi::class.java)
        searchRepository = SearchRepository(searchApi)

        //Question Story
        val questionStoryApi = retrofit.create(QuestionAskedHistoryApi::class.java)
        questionStoryRepository = QuestionAskedHistoryRepository(questionStoryApi)

        //Social
        val socialApi = retrofit.create(SocialApi::class.java)
        socialRepository = SocialRepository(socialApi)

        // Course
        val courseApi = retrofit.create(CourseApi::class.java)
        courseRepository = CourseRepository(courseApi, microService)

        //Micro
        microRepository = LiveClassChatRepository(microService)
        profileRepository = NotificationRepository(microService)
        liveRepository = VideoRepository(microService)

        configRepository = FeatureConfigRepository(microService, configService)
        appConfigRepository = StatusRepository(microService)
        chatRepository = PaymentRepository(microService)

        // The remaining services all come from the default `retrofit` and follow the same pattern
        // of one created interface wrapped by one repository.
        val referralApi = retrofit.create(ReferralApi::class.java)
        referralRepository = ReferralRepository(referralApi)

        val ncertSimilarVideoApi = retrofit.create(NcertSimilarVideoService::class.java)
        ncertVideoRepository = NcertVideoRepository(ncertSimilarVideoApi)

        val studyDostApiService = retrofit.create(StudyDostApiService::class.java)
        studyDostRepository = StudyDostRepository(studyDostApiService)

        val doubtPeChaApiService = retrofit.create(DoubtPeChaApiService::class.java)

        doubtPeChaRepository = ChatRepository(doubtPeChaApiService)

        val studyGroupApiService = retrofit.create(StudyGroupApiService::class.java)

        studyGroupRepository = StudyGroupRepository(studyGroupApiService)
    }

    companion object {

        /**
         * `by lazy` defaults to synchronized mode, so the constructor runs at most once even when
         * several threads reach `instance` first; if init throws, no value is stored and the next
         * access runs the constructor again.
         */
        val instance: RepositoryProvider by lazy { RepositoryProvider() }

        // The other names the callers reach the one instance by.

        @JvmName("provider")
        fun getInstance(): RepositoryProvider = instance

        /**
         * The `instance` property already compiles to a JVM getInstance(), so the function above
         * is renamed provider() for Java callers. This function and INSTANCE return that same
         * object under other names.
         */
        fun instance(): RepositoryProvider = instance

        val INSTANCE: RepositoryProvider get() = instance
    }

    /** The same instance, as the PDF viewer reaches it. */
    object ApiClient {
        /**
         * Delegates to the companion's lazy instance, so reaching the provider this way never
         * builds a second one.
         */
        fun getInstance(): RepositoryProvider = instance
    }

    // The repositories under the names their callers use.

    @JvmName("tutorStudents")
    fun getTutorStudentsRepository(): StudentsRepository = tutorStudentsRepository

    @JvmName("likedUsers")
    fun getLikedUserRepository(): LikedUserRepository = likedUserRepository

    @JvmName("courses")
    fun getCourseRepository(): CourseRepository = courseRepository

    @JvmName("pdfs")
    fun getPdfRepository(): PdfRepository = pdfRepository

    @JvmName("payments")
    fun getChatRepository(): PaymentRepository = chatRepository

    @JvmName("doubtPeCha")
    fun getDoubtPeChaRepository(): ChatRepository = doubtPeChaRepository

    @JvmName("micro")
    fun getMicroRepository(): LiveClassChatRepository = microRepository

    /**
     * teslaRepository() and tesseractRepository() return the same TeslaRepository object.
     */
    fun teslaRepository(): TeslaRepository = teslaRepository

    fun tesseractRepository(): TeslaRepository = teslaRepository

    fun studyGroupRepository(): StudyGroupRepository = studyGroupRepository

    /**
     * Returns the PaymentRepository held in chatRepository, the same object getChatRepository()
     * returns; the ChatRepository type is held in doubtPeChaRepository.
     */
    fun chatRepository(): PaymentRepository = chatRepository

    fun doubtPeChaRepository(): ChatRepository = doubtPeChaRepository

    /**
     * Returns the injected AppApi; init has already read it by the time any caller holds a
     * provider, so it is set here.
     */
    fun microService(): AppApi = microService

    fun network(): NetworkHolder = networkRepository

    /**
     * These lateinit fields are declared after the init block but have no initializers, so
     * Kotlin's declaration-order initialization cannot overwrite the values injected at the start
     * of init.
     */
    @Inject
    lateinit var retrofit : Retrofit
    @Inject
    lateinit var retrofitWithExtendedTimeOut : Retrofit

    /**
     * One AppApi object shared by eight repositories: pdf, course, micro, profile, live, config,
     * appConfig and chat.
     */
    @Inject
    lateinit var microService: AppApi

    /**
     * Read in init only to build the NetworkHolder.
     */
    @Inject
    lateinit var networkService: RalrelorApi

    /**
     * Read only when configRepository is built.
     */
    @Inject
    lateinit var configService: ConfigApi

}
