/*
 * Holds one user's UserInfo fields. The subject is fixed at construction, and every other field is
 * set through its own setter. Only name and nickname can be read back. The raw JSONObject is
 * transient, so Gson, which skips transient fields by default, leaves it out when saving.
 */
package jp.co.weltalin.cybevio.core.oidc;

import org.json.JSONObject;

/**
 * UserInfo APIのレスポンス. AccountStore が Gson で保存する.
 */
public class UserInfoObject {
    /**
     * Final and assigned only in the constructor, so the subject cannot change afterwards.
     */
    private final String sub;
    private String locale;
    private String name;
    private String givenName;
    private String givenNameKana;
    private String givenNameHani;
    private String familyName;
    private String familyNameKana;
    private String familyNameHani;
    private String nickname;
    private String picture;
    private String email;
    /**
     * Stored as the string it was given, not as a boolean.
     */
    private String emailVerified;
    private String gender;
    private String birthdate;
    private String phoneNumber;
    private String country;
    private String postalCode;
    private String region;
    private String locality;
    private String streetAddress;
    private transient JSONObject jsonObject;

    /**
     * sub is stored as given, with no check for null or empty.
     */
    public UserInfoObject(String sub) {
        this.sub = sub;
    }

    public String getName() { return name; }
    public String getNickname() { return nickname; }

    public void setLocale(String locale) { this.locale = locale; }
    public void setName(String name) { this.name = name; }
    public void setGivenName(String givenName) { this.givenName = givenName; }
    public void setGivenNameKana(String givenNameKana) { this.givenNameKana = givenNameKana; }
    public void setGivenNameHani(String givenNameHani) { this.givenNameHani = givenNameHani; }
    public void setFamilyName(String familyName) { this.familyName = familyName; }
    public void setFamilyNameKana(String familyNameKana) { this.familyNameKana = familyNameKana; }
    public void setFamilyNameHani(String familyNameHani) { this.familyNameHani = familyNameHani; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setPicture(String picture) { this.picture = picture; }
    public void setEmail(String email) { this.email = email; }
    public void setEmailVerified(String emailVerified) { this.emailVerified = emailVerified; }
    public void setGender(String gender) { this.gender = gender; }
    public void setBirthdate(String birthdate) { this.birthdate = birthdate; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setCountry(String country) { this.country = country; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public void setRegion(String region) { this.region = region; }
    public void setLocality(String locality) { this.locality = locality; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public void setJsonObject(JSONObject jsonObject) { this.jsonObject = jsonObject; }
}
