/*
 * Gives each site page and each member-portal page as a constant built by joining a base string to
 * a path. The site constants are complete addresses. The portal constants stop after "id=" and are
 * complete only once an activity appends the member's id. Each one is a compile-time constant made
 * only from literals, so classes that read them have the text copied in when compiled and must be
 * rebuilt when it changes here.
 */
package com.brimezo.ida.util;

/**
 * Pages of the association's site that the drawer and the sponsorship menu open (placeholder
 * addresses).
 */
public class URL {
    /**
     * The trailing slash belongs to the base, so each path below starts without one. For example,
     * CouncilOfficeBearers is the base followed directly by "committee/council-office-bearers".
     */
    private static final String SITE = "https://www.dental-association.example/";

    /**
     * Most paths are grouped under a first segment such as committee, membership, events,
     * health-center, initiatives, education, fellowship or contact, while a few pages sit directly
     * under the base.
     */
    public static final String CouncilOfficeBearers = SITE + "committee/council-office-bearers";
    public static final String CenterCouncilMembers = SITE + "committee/central-council-members";
    public static final String SubCommitteeMembers = SITE + "committee/sub-committee-members";
    public static final String BranchOfficeBearers = SITE + "committee/branch-office-bearers";
    public static final String GeneralBenefitsUrl = SITE + "membership/general-benefits";
    public static final String FinancialBenefitsUrl = SITE + "membership/financial-benefits";
    public static final String IndianDentalConferenceUrl = SITE + "events/idc";
    public static final String WorldDentalShowUrl = SITE + "events/wds";
    public static final String DelhiDentalShowUrl = SITE + "events/dds";
    public static final String ourBranchURl = SITE + "branches";
    public static final String NationalOralHealthCard = SITE + "health-center/national-oral-health-card";
    public static final String ChildOralHealthCard = SITE + "health-center/child-oral-health-card";
    public static final String FamilyOralHealthCard = SITE + "health-center/family-oral-health-card";
    public static final String PlatinumOralHealthCard = SITE + "health-center/platinum-oral-health-card";
    public static final String RuralOralHealthCard = SITE + "health-center/rural-oral-health-card";
    public static final String SpecialPrevilegeCard = SITE + "health-center/special-privilege-card";
    public static final String TobaccoInterventionInitiativeUrl = SITE + "initiatives/tii";
    public static final String OralCancerFoundationUrl = SITE + "initiatives/ocf";
    public static final String EmergencyDentalCentreUrl = SITE + "initiatives/edc";
    public static final String NationalOralCancerRegistryUrl = SITE + "initiatives/nocr";
    public static final String ChildDentalCentreUrl = SITE + "initiatives/cdc";
    public static final String HealingSmilesFoundationUrl = SITE + "initiatives/hsf";
    public static final String DentalSpecialityCourses = SITE + "education/dental-speciality-courses";
    public static final String ContinuingDentalEducationUrl = SITE + "education/cde";
    public static final String ForensicOdontology = SITE + "fellowship/forensic-odontology";
    public static final String ClinicalResidencyProgramme = SITE + "fellowship/clinical-residency-programme";
    public static final String Certification = SITE + "certification";
    public static final String WorkshopUrl = SITE + "workshop";
    public static final String SushrutaAwardsUrl = SITE + "sushruta-awards";
    public static final String HealthyMouthHealthyBodyUrl = SITE + "healthy-mouth-healthy-body";
    public static final String Enquiry = SITE + "contact/enquiry";
    public static final String Suggestion = SITE + "contact/suggestion";
    public static final String Feedback = SITE + "contact/feedback";
    public static final String Grievences = SITE + "contact/grievances";
    /**
     * The sponsorship menu's pages all sit under "sponsorship/".
     */
    public static final String enterActivity = SITE + "sponsorship/enter-activity";
    public static final String conductActivityUrls = SITE + "sponsorship/conduct-activity";
    public static final String incompletePaymentUrls = SITE + "sponsorship/incomplete-payment";
    public static final String completePaymentUrls = SITE + "sponsorship/complete-payment";
    public static final String guidelinesUrls = SITE + "sponsorship/guidelines";
    public static final String sponsorNotApprovedUrls = SITE + "sponsorship/sponsor-not-approved";
    public static final String programListUrls = SITE + "sponsorship/program-list";
    public static final String rejectedUrls = SITE + "sponsorship/rejected";

    /**
     * The member portal's pages for the signed-in member; Common.puserid follows "id=".
     */
    private static final String PORTAL = "https://portal.example/Member/";
    /**
     * Each value ends in "?id=" so plain concatenation supplies the query value. A null id becomes
     * the text "null", giving for example the portal base followed by "Report?id=null".
     */
    public static final String reportUrl = PORTAL + "Report?id=";
    public static final String meetingsUrl = PORTAL + "Meetings?id=";
    public static final String locateClinicUrl = PORTAL + "LocateClinic?id=";
    public static final String editProfileUrl = PORTAL + "EditProfile?id=";
    public static final String feedbackUrl = PORTAL + "Feedback?id=";
}
