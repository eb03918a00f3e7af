/*
 * Declares one method that takes an EditInterestDialog so a component can inject its members.
 */
package com.belrozo.zone.profile.interest;

public interface EditInterestDialog_GeneratedInjector {
  void injectEditInterestDialog(EditInterestDialog dialog);
}
