/*
 * Lists the FAQ entries as string-resource pairs of question and answer, each tagged with an int
 * category so a screen can ask valueById for one category at a time. The first constant of each
 * category uses the five-argument constructor to also carry a heading resource. The remaining
 * constants use the three-argument constructor and carry no heading. Lists come back in
 * declaration order, so each category's heading entry leads its list.
 */
package zalvovio.mobile.models;

import zalvovio.mobile.R;

import java.util.ArrayList;
import java.util.List;

public enum QuestionObject {

    /**
     * Categories run 0 to 3, and the entry that opens each one is declared first, which is what
     * puts the heading at the top of that category's list.
     */
    SUBSCRIPTION_SIGNED(true, R.string.faq_category_subscription,
            R.string.faq_questions_subscription_i_signed, R.string.faq_answers_subscription_requires_email, 0),
    SUBSCRIPTION_GET_SITE(R.string.faq_questions_subscription_can_get_site, R.string.faq_answers_subscription_after_registering, 0),
    SUBSCRIPTION_OBLIGATION(R.string.faq_questions_subscription_obligation_pay, R.string.faq_answers_subscription_obligation, 0),
    SUBSCRIPTION_WHAT_MEANS(R.string.faq_questions_subscription_what_is_means, R.string.faq_answers_subscription_can_pay, 0),
    SUBSCRIPTION_MUCH_COST(R.string.faq_questions_subscription_how_much_cost, R.string.faq_answers_subscription_next, 0),
    SUBSCRIPTION_INVITE_FRIEND(R.string.faq_questions_subscription_if_invite_friend,R.string.faq_answers_subscription_invite_friend, 0),

    DEVICE_SUPPORT_WHICH(true, R.string.faq_category_device_support,
            R.string.faq_questions_device_support_which, R.string.faq_answers_device_support_devices, 1),
    DEVICE_ADDITIONAL_DEVICE(R.string.faq_questions_device_support_additional_devices, R.string.faq_answers_device_support_site, 1),
    DEVICE_CUSTOM_SITE(R.string.faq_questions_device_support_custom_site,R.string.faq_answers_device_support_custom_site, 1),
    DEVICE_UNIQUE_CONVERTER(R.string.faq_questions_device_support_unique_converter,R.string.faq_answers_device_support_unique_converter, 1),

    TECHNICAL_SUPPORT_QUALITY_TRANSMITTED(true, R.string.faq_category_technical_support,
            R.string.faq_questions_technical_support_quality_transmitted, R.string.faq_answers_technical_support_broadcast, 2),
    TECHNICAL_SUPPORT_INTERNET_SPEED(R.string.faq_questions_technical_support_internet_speed, R.string.faq_answers_technical_support_recomended_internet, 2),
    TECHNICAL_SUPPORT_USER_LOAD(R.string.faq_questions_technical_support_user_load,R.string.faq_answers_technical_support_broadcast_system, 2),
    TECHNICAL_SUPPORT_REPRESENTATIVE_EVENT(R.string.faq_questions_technical_support_representative_event,R.string.faq_answers_technical_support_talk_to_service, 2),
    TECHNICAL_SUPPORT_CAN_I_DO(R.string.faq_questions_technical_support_time_what_can_i_do,R.string.faq_answers_technical_support_route, 2),
    TECHNICAL_SUPPORT_SPEED_CHECK(R.string.faq_questions_technical_support_did_speed_check,R.string.faq_answers_technical_support_local_internet, 2),

    SUGGESTION(true, R.string.faq_category_suggestions,
            R.string.faq_questions_suggestions, R.string.faq_answers_suggestions_contact_us, 3);

    /**
     * True only on the four category openers: SUBSCRIPTION_SIGNED, DEVICE_SUPPORT_WHICH,
     * TECHNICAL_SUPPORT_QUALITY_TRANSMITTED and SUGGESTION.
     */
    public boolean hasBigTitle;
    /**
     * Holds the heading string resource; it is 0 whenever hasBigTitle is false, so it carries a
     * real resource only together with that flag.
     */
    public int bigTitle;
    public int question;
    public int answer;
    /**
     * Category key compared by valueById; going by each group's heading resource, 0 is
     * subscription, 1 device support, 2 technical support and 3 suggestions.
     */
    private final int type;

    QuestionObject(boolean hasTitle, int bigTitle, int question, int answer, int type) {
        this.hasBigTitle = hasTitle;
        this.bigTitle = bigTitle;
        this.question = question;
        this.answer = answer;
        this.type = type;
    }

    /**
     * Used by every entry except the category openers; it fixes hasBigTitle to false and bigTitle
     * to 0.
     */
    QuestionObject(int question, int answer, int type) {
        this.hasBigTitle = false;
        this.bigTitle = 0;
        this.question = question;
        this.answer = answer;
        this.type = type;
    }

    /**
     * Scans all constants in declaration order and builds a new list on each call. For example,
     * valueById(1) returns the four device-support entries starting with DEVICE_SUPPORT_WHICH. An
     * unused key such as 4 returns an empty list, not null.
     */
    public static List<QuestionObject> valueById(int type) {
        List<QuestionObject> questions = new ArrayList<>();
        for (QuestionObject value : QuestionObject.values()) {
            if (value.type == type) {
                questions.add(value);
            }
        }
        return questions;
    }
}
