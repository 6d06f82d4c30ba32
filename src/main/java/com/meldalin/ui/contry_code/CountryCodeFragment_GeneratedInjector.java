/*
 * Declares the one method through which a CountryCodeFragment's members get injected.
 */
package com.meldalin.ui.contry_code;

public interface CountryCodeFragment_GeneratedInjector {
  void injectCountryCodeFragment(CountryCodeFragment countryCodeFragment);
}
