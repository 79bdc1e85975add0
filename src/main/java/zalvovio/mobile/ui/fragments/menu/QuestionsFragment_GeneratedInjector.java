/*
 * Declares a single method taking a QuestionsFragment for member injection.
 */
package zalvovio.mobile.ui.fragments.menu;

public interface QuestionsFragment_GeneratedInjector {
  void injectQuestionsFragment(QuestionsFragment questionsFragment);
}
