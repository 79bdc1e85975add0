/*
 * Declares the hook that supplies a TutorialFragment with its injected fields.
 */
package zalvovio.mobile.ui.fragments;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
