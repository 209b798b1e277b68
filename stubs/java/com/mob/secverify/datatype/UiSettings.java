package com.mob.secverify.datatype;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Mob SecVerify (not rebuilt): how the sign-in page looks. The stand-in shows no page;
 * it reads only the checkbox's default state.
 */
public class UiSettings {
    private final Map<String, Object> values;

    private UiSettings(Map<String, Object> values) {
        this.values = values;
    }

    public boolean checkboxDefaultState() {
        return Boolean.TRUE.equals(values.get("checkboxDefaultState"));
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * Each setter only records its value under a name. The only value read back is the
         * checkbox's default state, so the rest change nothing here, whereas Mob's SDK lays out
         * its sign-in page from them.
         */
        public Builder setAgreementUncheckHintType(int type) { return set("agreementUncheckHintType", type); }
        public Builder setNavTransparent(boolean transparent) { return set("navTransparent", transparent); }
        public Builder setNavHidden(boolean hidden) { return set("navHidden", hidden); }
        public Builder setNavCloseImgHidden(boolean hidden) { return set("navCloseImgHidden", hidden); }
        public Builder setLogoImgId(int id) { return set("logoImgId", id); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setLogoWidth(int dimenId) { return set("logoWidth", dimenId); }
        public Builder setLogoHeight(int dimenId) { return set("logoHeight", dimenId); }
        public Builder setNumberColorId(int id) { return set("numberColorId", id); }
        public Builder setNumberSizeId(int id) { return set("numberSizeId", id); }
        public Builder setSwitchAccHidden(boolean hidden) { return set("switchAccHidden", hidden); }
        public Builder setLoginBtnImgId(int id) { return set("loginBtnImgId", id); }
        public Builder setLoginBtnTextId(int id) { return set("loginBtnTextId", id); }
        public Builder setLoginBtnTextColorId(int id) { return set("loginBtnTextColorId", id); }
        public Builder setLoginBtnTextSize(int dimenId) { return set("loginBtnTextSize", dimenId); }
        public Builder setLoginBtnWidth(int dimenId) { return set("loginBtnWidth", dimenId); }
        public Builder setLoginBtnHeight(int dimenId) { return set("loginBtnHeight", dimenId); }
        public Builder setLoginBtnOffsetY(int offset) { return set("loginBtnOffsetY", offset); }
        public Builder setCheckboxHidden(boolean hidden) { return set("checkboxHidden", hidden); }
        public Builder setCheckboxImgId(int id) { return set("checkboxImgId", id); }
        public Builder setCheckboxDefaultState(boolean checked) { return set("checkboxDefaultState", checked); }
        public Builder setAgreementHidden(boolean hidden) { return set("agreementHidden", hidden); }
        public Builder setCusAgreementNameId1(String name) { return set("cusAgreementName1", name); }
        public Builder setCusAgreementUrl1(String url) { return set("cusAgreementUrl1", url); }
        public Builder setCusAgreementColor1(int colorId) { return set("cusAgreementColor1", colorId); }
        public Builder setAgreementBaseTextColorId(int colorId) { return set("agreementBaseTextColorId", colorId); }
        public Builder setAgreementOffsetBottomY(int offset) { return set("agreementOffsetBottomY", offset); }
        public Builder setSloganTextSize(int dimenId) { return set("sloganTextSize", dimenId); }
        public Builder setSloganOffsetY(int offset) { return set("sloganOffsetY", offset); }
        public Builder setSloganTextColor(int colorId) { return set("sloganTextColor", colorId); }
        public Builder setImmersiveTheme(boolean immersive) { return set("immersiveTheme", immersive); }
        public Builder setImmersiveStatusTextColorBlack(boolean black) { return set("immersiveStatusTextColorBlack", black); }
        public Builder setAgreementUncheckHintText(String text) { return set("agreementUncheckHintText", text); }
        public Builder setAgreementTextStart(String text) { return set("agreementTextStart", text); }
        public Builder setAgreementTextEnd(String text) { return set("agreementTextEnd", text); }
        public Builder setAgreementCmccText(String text) { return set("agreementCmccText", text); }
        public Builder setAgreementCuccText(String text) { return set("agreementCuccText", text); }
        public Builder setAgreementCtccText(String text) { return set("agreementCtccText", text); }
        public Builder setAgreementColorId(int colorId) { return set("agreementColorId", colorId); }
        public Builder setAgreementOffsetX(int offset) { return set("agreementOffsetX", offset); }
        public Builder setAgreementOffsetRightX(int offset) { return set("agreementOffsetRightX", offset); }

        public UiSettings build() {
            return new UiSettings(new HashMap<>(values));
        }
    }
}
