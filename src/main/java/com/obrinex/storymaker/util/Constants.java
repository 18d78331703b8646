package com.obrinex.storymaker.util;

public class Constants {

    // addresses that receive the feedback mail from the share screen
    public static final String[] MAIL_LIST = {"feedback@example.com"};
}
