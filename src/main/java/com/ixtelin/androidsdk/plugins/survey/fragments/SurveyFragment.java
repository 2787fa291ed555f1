/*
 * Runs a paginated survey inside a fragment: onCreateView parses the survey config from the
 * fragment arguments, builds one pager page per question, and wires the action, skip, close and
 * previous buttons. Each button handler reads answers from the current page through
 * collectAnswers, logs an app event, then moves currentIndex, updates the action button and
 * progress bar, and scrolls the pager. collectAnswers also sets the shared nextQuestionId, which
 * the action button reads when branching is enabled to pick the next question. submitSurvey
 * gathers answers from the pages, hands them to SurveyManager and finishes the activity, either on
 * completion or on dismissal.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.IxtelinActivity;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyManager;
import com.ixtelin.androidsdk.plugins.survey.SurveyViews;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Fragment for paginated Survey
 */

public class SurveyFragment extends Fragment implements IxtelinActivity.SurveyDismissListener {

  /**
   * Log tag used when config parsing fails or the survey has no questions.
   */
  private static final String TAG = com.ixtelin.androidsdk.plugins.survey.fragments.SurveyFragment.class.getSimpleName();

  /**
   * Owns the question pages; getPage(i) returns the view whose answers collectAnswers reads for
   * question i.
   */
  private QuestionPagerAdapter pagerAdapter;
  private CustomViewPager viewPager;
  private TextView skipButton;
  private Button actionButton;
  private ImageView previousButton, closeButton;
  private LinearLayout currentLayout;
  private ProgressBar progressBar;

  private String surveyId;
  private SurveyConfig config;
  private View rootView;
  private List<SurveyQuestion> questions;
  /**
   * Both stay -1 until the config is parsed; nextQuestionId is written by collectAnswers and read
   * by the action button click when branching is enabled, where -1 means the survey ends.
   */
  private int questionCount = -1, nextQuestionId = -1;
  /**
   * Index into questions of the page being shown; it reaches questionCount only on the path that
   * submits a completed survey.
   */
  private int currentIndex = 0;
  private String successTextColor;
  private String successBgColor;
  private String activeColor;
  private String inactiveColor;
  private boolean showProgressBar;
  /**
   * Times in milliseconds of the last accepted click on each button; a click within 700 ms of the
   * previous one is ignored, and -1 lets the first click through.
   */
  private long lastSkipClickTime = -1L, lastCloseClickTime = -1L, lastPrevClickTime = -1L, lastActionClickTime = -1L;
  /**
   * Uptime in milliseconds at view creation, passed to SurveyManager with the responses.
   */
  private long createdAt;

  /**
   * Converts density-independent units to pixels by scaling by densityDPI / 160, truncating toward
   * zero; for example 20 dp at 480 dpi gives 20 * 3 = 60 pixels.
   */
  private static int toPixels(double densityDPI, double padding) {
    return (int) (padding * (densityDPI / 160d));
  }

  /**
   * Answers for one question: chosen ids, their display texts, free text typed into "other"
   * options, and the entered text of text questions, each as a JSON array.
   */
  private static class SurveyResponses {
    JSONArray answerIds = new JSONArray();
    JSONArray answerTexts = new JSONArray();
    JSONArray others = new JSONArray();
    JSONArray details = new JSONArray();
  }

  /**
   * Reads the answers shown in a question's view, switching on the question type: 1 and 2 read the
   * chosen option views, 4 reads the selected rating, 5 reads the text box. A JSONException stops
   * collection and returns whatever was gathered so far.
   */
  private SurveyResponses collectAnswers(final View view, final int index) {
    SurveyResponses responses = new SurveyResponses();
    try {
      responses.answerIds = new JSONArray();
      responses.answerTexts = new JSONArray();
      responses.others = new JSONArray();
      responses.details = new JSONArray();
      SurveyQuestion question = questions.get(index);
      switch (question.getType()) {
        case 1:
        case 2: {
          LinearLayout options = view.findViewById(R.id.apx_options);
          int optionsLength = options.getChildCount();
          // Resets the branching target first, so if no option on this page carries one (including
          // every type 2 question) the action button treats -1 as the end of the survey.
          if (config.isBranchingEnabled()) nextQuestionId = -1;
          for (int j = 0; j < optionsLength; j++) {
            ChoiceOptionView c = (ChoiceOptionView) options.getChildAt(j);
            if (c.isChosen()) {
              // Each option view's tag holds its answer id as an Integer.
              responses.answerIds.put((int) c.getTag());
              String answerTxt = ((TextView) c.findViewById(R.id.apx_text)).getText().toString();
              responses.answerTexts.put(answerTxt);
              String others = c.getOtherText();
              // Only options that have "other" text add an entry pairing the option id with that
              // text.
              if (others != null) {
                JSONObject obj = new JSONObject();
                obj.put("id", c.getTag());
                obj.put("answer", others);
                responses.others.put(obj);
              }
              // Only type 1 questions branch; if several options are chosen, the last chosen one
              // in view order decides the next question.
              if (config.isBranchingEnabled() && question.getType() == 1) {
                nextQuestionId = c.getNextQuestionId();
              }
            }
          }
          break;
        }
        case 4: {
          LinearLayout ratings = view.findViewById(R.id.apx_rating);
          int ratingsLength = ratings.getChildCount();
          for (int j = 0; j < ratingsLength; j++) {
            View rt = ratings.getChildAt(j);
            String tag = (String) rt.getTag();
            // A rating view whose String tag begins with "-" is the selected one, and the rest of
            // the tag after the first "-" is its value; for example tag "-3" yields answer id 3
            // and answer text 3.
            if (tag.startsWith("-")) {
              responses.answerIds.put(Integer.valueOf(tag.substring(tag.indexOf("-") + 1)));
              int answer = Integer.valueOf(tag.substring(tag.indexOf("-") + 1));
              responses.answerTexts.put(answer);
              if (config.isBranchingEnabled()) {
                RatingQuestion t = (RatingQuestion) question;
                JSONObject nextQIDs = t.getNextQuestionConfig();
                // Looks up the next question id keyed by the rating value as a string, so rating 3
                // reads key "3" and a missing key gives -1.
                nextQuestionId = nextQIDs.optInt(Integer.toString(answer), -1);
              }
            }
          }
          break;
        }
        case 5: {
          LinearLayout textBased = view.findViewById(R.id.apx_text_based_question);
          EditText textResponse = textBased.findViewById(R.id.apx_text_respose);
          String response = textResponse.getText().toString();
          // The text box's tag is its answer id and is recorded even when the text is empty, so
          // submitSurvey still includes the question.
          responses.answerIds.put((int) textResponse.getTag());
          if (response.length() > 0) {
            responses.answerTexts.put(response);
            JSONObject obj = new JSONObject();
            obj.put("id", textResponse.getTag());
            obj.put("answer", response);
            responses.details.put(obj);
            if (config.isBranchingEnabled()) {
              TextQuestion t = (TextQuestion) question;
              JSONObject nextQIDs = t.getNextQuestionConfig();
              // Text questions have a single branching target under "next_question_id", taken only
              // when some text was entered.
              nextQuestionId = nextQIDs.optInt("next_question_id", -1);
            }
          } else if (config.isBranchingEnabled()) nextQuestionId = -1;
          break;
        }
      }
    } catch (JSONException ignored) {
    }
    return responses;
  }

  /**
   * Clamps the index into range 0..questionCount-1, then adds a page built from that question to
   * the pager adapter.
   */
  private void showQuestion(final int index) {
    int idx = index;
    if (idx < 0) {
      idx = 0;
    } else if (idx >= questionCount) {
      idx = questionCount - 1;
    }

    SurveyQuestion question = questions.get(idx);
    LayoutInflater inflater = getActivity().getLayoutInflater();
    currentLayout = (LinearLayout) inflater.inflate(R.layout.apx_layout_question, null);
    currentLayout.setTag(question.getId());
    currentLayout.setId(question.getId());
    pagerAdapter.addPage(new QuestionPage(question, getActivity()));
  }

  /**
   * Enables the action button when an option is chosen or a rating is selected, or when the
   * question is optional and not a rating, and paints it with the active or inactive color to
   * match. Layouts without an options list are checked for ratings only if the question is type 4.
   */
  private void updateActionButton(final LinearLayout layout) {
    // Clamps currentIndex into the question range before reading the question.
    if (currentIndex < 0) {
      currentIndex = 0;
    } else if (currentIndex >= questionCount) {
      currentIndex = questionCount - 1;
    }
    SurveyQuestion question = questions.get(currentIndex);
    boolean isEnabled = false;
    LinearLayout options = layout.findViewById(R.id.apx_options);
    if (options != null) {
      int optionsLength = options.getChildCount();
      for (int i = 0; i < optionsLength; i++) {
        ChoiceOptionView choiceOption = (ChoiceOptionView) options.getChildAt(i);
        if (choiceOption.isChosen()) {
          isEnabled = true;
        }
      }
    } else if (question.getType() == 4) {
      LinearLayout ratings = layout.findViewById(R.id.apx_rating);
      int ratingsLength = ratings.getChildCount();
      for (int j = 0; j < ratingsLength; j++) {
        View rating = ratings.getChildAt(j);
        String tag = (String) rating.getTag();
        if (tag.startsWith("-")) {
          isEnabled = true;
        }
      }
    }

    String actionButtonBgColor;
    // Rating questions never get the optional shortcut, so they stay disabled until a rating is
    // picked even when not required.
    if (isEnabled || (!question.isRequired() && question.getType() != 4)) {
      actionButtonBgColor = activeColor;
      actionButton.setEnabled(true);
    } else {
      actionButtonBgColor = inactiveColor;
      actionButton.setEnabled(false);
    }
    SurveyViews.applyBackgroundColor(actionButtonBgColor, (View) actionButton);
  }

  /**
   * Installs a pager listener that, whenever a page becomes selected, updates the visibility of
   * the previous, close and skip buttons and the action button text for that position.
   */
  private void setupPageListener(final CustomViewPager pager, final boolean isCancelEnabled, final boolean isSkipEnabled, final boolean isPrevEnabled) {
    pager.addOnPageChangeListener(new BaseViewPager.PageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageSelected(int position) {
        // The close button is offered only on the first page, and the previous button only on
        // later pages when enabled.
        if (position == 0) {
          previousButton.setVisibility(View.INVISIBLE);
          if (isCancelEnabled) closeButton.setVisibility(View.VISIBLE);
          else closeButton.setVisibility(View.INVISIBLE);
        } else if ((position > 0) && (position < questionCount)) {
          if (isPrevEnabled) previousButton.setVisibility(View.VISIBLE);
          else previousButton.setVisibility(View.INVISIBLE);
          closeButton.setVisibility(View.INVISIBLE);
        }
        SurveyQuestion question = questions.get(position);
        if (question.getButtonText() != null) actionButton.setText(question.getButtonText());
        // Skip is hidden for required questions, rating questions and the last question, because
        // no page follows the last.
        if (question.isRequired() || position == (questionCount - 1) || (question.getType() == 4)) {
          skipButton.setVisibility(View.INVISIBLE);
        } else {
          skipButton.setVisibility(isSkipEnabled ? View.VISIBLE : View.INVISIBLE);
        }
      }
    });
  }

  /**
   * Collects answers from pages 0..len-1 into one payload and submits it. On completion all pages
   * are read; on dismissal only the pages before currentIndex are, so the page being left is not
   * included. Questions with no answer ids are dropped, and if nothing remains the activity just
   * finishes without submitting.
   */
  private void submitSurvey(final boolean isCompleted) {
    int len = pagerAdapter.getPageCount();
    if (!isCompleted) len = currentIndex;

    JSONObject response = new JSONObject();
    JSONArray responses = new JSONArray();
    try {
      for (int i = 0; i < len; i++) {
        View view = pagerAdapter.getPage(i);
        if (view == null) continue;
        SurveyResponses surveyResponse = collectAnswers(view, i);
        if (surveyResponse.answerIds.length() > 0) {
          JSONObject surveyResponseParams = new JSONObject();
          surveyResponseParams.put("question_id", questions.get(i).getId());
          surveyResponseParams.put("answers", surveyResponse.answerIds);
          // A question carries one "others" array: typed text answers win over "other" option
          // texts.
          if (surveyResponse.details.length() > 0) {
            surveyResponseParams.put("others", surveyResponse.details);
          } else if (surveyResponse.others.length() > 0) {
            surveyResponseParams.put("others", surveyResponse.others);
          }
          responses.put(surveyResponseParams);
        }
      }

      if (responses.length() > 0) {
        response.put("survey_id", surveyId);
        response.put("responses", responses);
        SurveyManager.getInstance().submitResponses(response, createdAt, isCompleted);
        // The activity is finished before the success message is shown and the completion event is
        // logged.
        getActivity().finish();
        if (isCompleted) {
          showSuccessMessage();
          Attributes attributes = new Attributes();
          attributes.putAttribute("survey_id", surveyId);
          IxtelinSDK.logAppEvent("apx_survey_completed", attributes);
        }
      } else {
        getActivity().finish();
      }
    } catch (JSONException e) {

    }
  }

  /**
   * Sets the button state for the first question when the view is built: previous hidden, close
   * shown if enabled, skip following the same rules as the page listener.
   */
  private void updateNavigation(final boolean isCancelEnabled, final boolean isSkipEnabled) {
    previousButton.setVisibility(View.INVISIBLE);
    if (isCancelEnabled) closeButton.setVisibility(View.VISIBLE);
    else closeButton.setVisibility(View.INVISIBLE);

    SurveyQuestion question = questions.get(currentIndex);
    if (question.isRequired() || currentIndex == (questionCount - 1) || (question.getType() == 4)) {
      skipButton.setVisibility(View.INVISIBLE);
    } else {
      skipButton.setVisibility(isSkipEnabled ? View.VISIBLE : View.INVISIBLE);
    }
    if (question.getButtonText() != null) actionButton.setText(question.getButtonText());
    String actionButtonBgColor;
    // Text questions start enabled even when required; other required questions and all rating
    // questions start disabled until an answer enables them.
    if (question.getType() != 5 && (question.isRequired() || (question.getType() == 4))) {
      actionButtonBgColor = inactiveColor;
      actionButton.setEnabled(false);
    } else {
      actionButtonBgColor = activeColor;
      actionButton.setEnabled(true);
    }
    SurveyViews.applyBackgroundColor(actionButtonBgColor, (View) actionButton);
  }

  /**
   * Logs an app event for the current page's answers, named after the question text shown on that
   * page; nothing is logged if there are no answer texts.
   */
  private void logAnswers() {
    currentLayout = pagerAdapter.getPage(currentIndex);

    SurveyResponses response = collectAnswers(currentLayout, currentIndex);
    if (response.answerTexts.length() > 0) {
      String eventName = ((TextView) currentLayout.findViewById(R.id.apx_question)).getText().toString();
      Attributes attributes = new Attributes();
      attributes.putAttribute("survey_id", surveyId);
      attributes.putAttribute("answers", response.answerTexts.toString());
      IxtelinSDK.logAppEvent("apx_survey_" + eventName, attributes);
    }
  }

  /**
   * Reads each color from the config, falling back to a resource color, stores the success and
   * submit colors for later use, and applies the rest to the buttons right away.
   */
  private void applyColors() {
    Resources res = getResources();
    successBgColor = config.optString("success_message_bg_color", SurveyViews.getColorString(res, R.color.apx_success_message_bg_color));
    successTextColor = config.optString("success_message_text_color", SurveyViews.getColorString(res, R.color.apx_color_white));
    String skipTextColor = config.optString("skip_text_color", SurveyViews.getColorString(res, R.color.apx_skip_text_color));
    String cancelButtonBgColor = config.optString("cancel_button_color", SurveyViews.getColorString(res, R.color.apx_skip_text_color));
    String previousButtonBgColor = config.optString("previous_button_color", SurveyViews.getColorString(res, R.color.apx_skip_text_color));
    String indicatorFilledColor = config.optString("progress_bar_color", SurveyViews.getColorString(res, R.color.apx_progress_indicator_background_filled));
    String titleTextColor = config.optString("submit_text_color", SurveyViews.getColorString(res, R.color.apx_color_white));
    activeColor = config.optString("submit_active_color", SurveyViews.getColorString(res, R.color.apx_submit_button_bg_color_green));
    inactiveColor = config.optString("submit_inactive_color", SurveyViews.getColorString(res, R.color.apx_submit_button_bg_color_green_inactive));

    SurveyViews.applyTextColor(skipTextColor, skipButton);
    SurveyViews.applyTextColor(titleTextColor, actionButton);
    SurveyViews.applyImageColor(cancelButtonBgColor, closeButton);
    SurveyViews.applyImageColor(previousButtonBgColor, previousButton);

    // The progress bar is tinted only when it is shown and the color string has at least 7
    // characters.
    if (!indicatorFilledColor.isEmpty() && (indicatorFilledColor.length() >= 7) && showProgressBar) {
      progressBar.getProgressDrawable().setColorFilter(SurveyViews.parseColor(indicatorFilledColor, R.color.apx_progress_indicator_background_filled), android.graphics.PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * Animates the progress bar to the share of questions before the current one; for example index
   * 2 of 5 questions gives 2 * 100 / 5 = 40 percent.
   */
  private void animateProgress() {
    if (showProgressBar) {
      int progress = (currentIndex * 100) / questionCount;
      ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
      animation.setDuration(700); // in milliseconds
      animation.setInterpolator(new DecelerateInterpolator());
      animation.start();
    }
  }

  /**
   * When the survey is dismissed, logs the current page's answers, submits what was answered
   * before it as incomplete, and returns the 1-based number of the current question.
   */
  @Override
  public String onDismiss() {
    logAnswers();
    submitSurvey(false);
    return "question " + (currentIndex + 1);
  }

  /**
   * Shows the configured success message only if it is enabled and not empty, then finishes the
   * activity.
   */
  public void showSuccessMessage() {
    if (config.isSuccessMessageEnabled()) {
      String successMessage = config.getSuccessMessage();
      if (!TextUtils.isEmpty(successMessage)) {
        ((IxtelinActivity) getActivity()).showMessage(successMessage, true, successTextColor, successBgColor);
        getActivity().finish();
      }
    }
  }

  @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    // Uses uptime, which does not jump when the wall clock is changed.
    createdAt = SystemClock.elapsedRealtime();
    try {
      // Builds the config from the "uiJson", "uuid" and "name" arguments; a parse failure leaves
      // questionCount at -1, which the next check turns into finishing the activity.
      config = new SurveyConfig(getArguments().getString("uiJson"), getArguments().getString("uuid"), getArguments().getString("name"));
      surveyId = config.getSurveyId();
      questions = config.getQuestions();
      questionCount = questions.size();
    } catch (JSONException e) {
      Logger.e(TAG, "Failed to parse config", e);
    }
    // Without questions there is no view; the activity is finished and null is returned.
    if (questionCount < 1) {
      Logger.e(TAG, "No questions found", null);
      getActivity().finish();
      return null;
    }
    // Maps each question id to its position so a branching target id can be turned into a page
    // index.
    final HashMap<Integer, Integer> questionIndex = new HashMap<>();
    for (int i = 0; i < questionCount; i++) {
      questionIndex.put(questions.get(i).getId(), i);
    }

    boolean isSkipEnabled = config.optBoolean("is_skip_enabled", true);
    boolean isCancelEnabled = config.optBoolean("is_cancel_enabled", true);
    boolean isPrevEnabled = config.optBoolean("is_previous_enabled", true);

    Attributes attributes = new Attributes();
    attributes.putAttribute("survey_id", surveyId);
    IxtelinSDK.logAppEvent("apx_survey_launched", attributes);
    // Counts this launch as a showing of the survey.
    ContextEvaluator.getInstance().updateShowCount(surveyId);
    rootView = inflater.inflate(R.layout.apx_survey_questions_layout, container, false);

    showProgressBar = config.optBoolean("show_progress_bar", true);
    // Branching surveys cannot skip or go back, because the next page depends on the answer, and
    // they always show progress.
    if (config.isBranchingEnabled()) {
      isSkipEnabled = false;
      showProgressBar = true;
      isPrevEnabled = false;
    }
    ProgressBar progress = rootView.findViewById(R.id.apx_progress_bar);
    progressBar = progress;
    if (showProgressBar) {
      progress.setVisibility(View.VISIBLE);
      progress.setProgress(0);
    } else {
      progress.setVisibility(View.GONE);
    }
    skipButton = rootView.findViewById(R.id.apx_skip);
    closeButton = rootView.findViewById(R.id.apx_image_close);
    previousButton = rootView.findViewById(R.id.apx_go_to_prev);
    viewPager = rootView.findViewById(R.id.apx_questions_container);
    viewPager.setPagingEnabled(false);
    actionButton = rootView.findViewById(R.id.apx_action_button);
    pagerAdapter = new QuestionPagerAdapter(getResources(), config, actionButton);
    applyColors();
    // A single-question survey shows the submit text and hides the progress bar and skip button.
    if (questionCount == 1) {
      actionButton.setText(R.string.apx_submit_button_text);
      progressBar.setVisibility(View.GONE);
      skipButton.setVisibility(View.INVISIBLE);
    }
    actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Uses wall-clock time for the 700 ms double-click guard.
        long lastAction = System.currentTimeMillis();
        if ((lastAction - lastActionClickTime) > 700L) {
          // After completion the button only finishes the activity.
          if (currentIndex >= questionCount) {
            getActivity().finish();
            return;
          }
          lastActionClickTime = lastAction;
          currentLayout = pagerAdapter.getPage(currentIndex);

          String eventName = ((TextView) currentLayout.findViewById(R.id.apx_question)).getText().toString();
          // Reading the answers also sets nextQuestionId, which the branching choice below depends
          // on.
          SurveyResponses surveyResponse = collectAnswers(currentLayout, currentIndex);
          Attributes attributes = new Attributes();
          attributes.putAttribute("survey_id", surveyId);
          if (surveyResponse.answerTexts.length() > 0)
            attributes.putAttribute("answers", surveyResponse.answerTexts.toString());
          IxtelinSDK.logAppEvent("apx_survey_" + eventName, attributes);
          /* with branching enabled, the next question follows the answer's next_question_id */
          if (!config.isBranchingEnabled()) {
            currentIndex++;
          } else if (nextQuestionId == -1) {
            currentIndex = questionCount;
          } else {
            Integer id = questionIndex.get(nextQuestionId);
            currentIndex = (id != null) ? id : questionCount;
          }
          if (currentIndex == questionCount) {
            submitSurvey(true);
          } else {
            currentLayout = pagerAdapter.getPage(currentIndex);
            updateActionButton(currentLayout);
            animateProgress();
            // The pager is moved to currentIndex itself rather than by one, so branching can jump
            // forward past pages.
            viewPager.setCurrentItem(currentIndex);
            pagerAdapter.refresh();
          }
        }
      }
    });
    skipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        long skip = System.currentTimeMillis();
        if ((skip - lastSkipClickTime) > 700L) {
          lastSkipClickTime = skip;
          logAnswers();
          // Skip does nothing on the last question; the logged "where" uses the index after the
          // increment, which is the 1-based number of the skipped question.
          if ((currentIndex + 1) < questionCount) {
            currentIndex += 1;
            currentLayout = pagerAdapter.getPage(currentIndex);
            updateActionButton(currentLayout);
            animateProgress();
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            pagerAdapter.refresh();
            Attributes attr = new Attributes();
            attr.putAttribute("survey_id", surveyId);
            attr.putAttribute("where", "question " + currentIndex);
            IxtelinSDK.logAppEvent("apx_survey_skip_button_clicked", attr);
          }
        }
      }
    });
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        long close = System.currentTimeMillis();
        if ((close - lastCloseClickTime) > 700L) {
          lastCloseClickTime = close;
          logAnswers();

          submitSurvey(false);
          // Reuses the launch attributes, which hold only the survey id.
          IxtelinSDK.logAppEvent("apx_survey_close_button_clicked", attributes);
          getActivity().finish();
        }
      }
    });
    previousButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        long prev = System.currentTimeMillis();
        if ((prev - lastPrevClickTime) > 700L) {
          lastPrevClickTime = prev;
          logAnswers();
          // Previous does nothing on the first question; it steps back one page without undoing
          // any answers.
          if ((currentIndex - 1) >= 0) {
            currentIndex -= 1;
            currentLayout = pagerAdapter.getPage(currentIndex);
            updateActionButton(currentLayout);
            animateProgress();
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            pagerAdapter.refresh();
          }
        }
      }
    });
    // Adds one page per question in config order, so page i always shows questions.get(i).
    for (int i = 0; i < questionCount; i++) {
      showQuestion(i);
    }

    int pageMargin = 10;
    if (currentIndex == 0) {
      updateNavigation(isCancelEnabled, isSkipEnabled);
    }

    DisplayMetrics dm = getResources().getDisplayMetrics();
    double densityDpi = dm.densityDpi;
    int paddingTop = toPixels(densityDpi, 5.0d);
    int paddingLG = toPixels(densityDpi, 20.0d);
    // Branching surveys use the small padding on all sides and no gap between pages.
    if (config.isBranchingEnabled()) {
      paddingLG = paddingTop;
      pageMargin = 0;
    }

    viewPager.setPadding(paddingLG, paddingTop, paddingLG, paddingTop);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setPageMargin(toPixels(densityDpi, pageMargin));
    // Asks the pager to keep every question's page alive, so any page's answers stay readable when
    // the survey is submitted.
    viewPager.setOffscreenPageLimit(questionCount);
    Point size = new Point();
    getActivity().getWindowManager().getDefaultDisplay().getSize(size);
    float DRAG_THRESHOLD = 50.0f;
    // Scales a 50-pixel drag threshold by the screen width less 100; for example a 1080-pixel-wide
    // screen gives 50 / 980, about 0.051.
    float factor = DRAG_THRESHOLD / (size.x - 100);
    PagerTransformer transformer = new PagerTransformer(5, 10, 0.8f, factor);
    viewPager.setPageTransformer(false, transformer);

    // The listener is added after the adapter is set and after updateNavigation has set the first
    // page's state.
    setupPageListener(viewPager, isCancelEnabled, isSkipEnabled, isPrevEnabled);

    return rootView;
  }
}
