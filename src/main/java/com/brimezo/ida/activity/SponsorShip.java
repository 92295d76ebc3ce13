package com.brimezo.ida.activity;

/**
 * A sponsorship section: the page of the url extra under the title extra, as NavigationResultActivity
 * shows it.
 */
public class SponsorShip extends NavigationResultActivity {
}
