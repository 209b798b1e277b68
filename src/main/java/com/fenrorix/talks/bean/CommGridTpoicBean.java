/*
 * Stores two strings and an int behind plain getters and setters with no validation, and gives
 * them a readable debug form.
 */
package com.fenrorix.talks.bean;

/**
 * <pre>
 *     desc   :  圈子子话题实体类
 * </pre>
 */
public class CommGridTpoicBean {

    private String A;
    private String B;
    private int    C;

    public String getA() {
        return A;
    }

    public void setA(String a) {
        A = a;
    }

    public String getB() {
        return B;
    }

    public void setB(String b) {
        B = b;
    }

    public int getC() {
        return C;
    }

    public void setC(int c) {
        C = c;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the int is not, so a null string prints inside
        // quotes, for example A='null', C=0.
        return "CommGridTpoicBean{" +
                "A='" + A + '\'' +
                ", B='" + B + '\'' +
                ", C=" + C +
                '}';
    }
}
