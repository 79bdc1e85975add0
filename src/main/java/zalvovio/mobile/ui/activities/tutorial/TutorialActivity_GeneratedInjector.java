/*
 * Declares the one method that takes a TutorialActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
