package com.common.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random Chinese names, for users who have not given one.
 */
public final class ChineseNameUtil {

    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜";

    private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平刚桂英华玉兰文辉鹏宇浩";

    private ChineseNameUtil() {
    }

    /** A surname followed by given-name characters, length characters in all. */
    public static String getChineseNameSb(int length) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // The surname is added before the length check, so a length of 1 or less still gives one
        // character; a length of 3 gives a surname and two given characters.
        StringBuilder name = new StringBuilder().append(SURNAMES.charAt(random.nextInt(SURNAMES.length())));
        while (name.length() < length) {
            name.append(GIVEN.charAt(random.nextInt(GIVEN.length())));
        }
        return name.toString();
    }
}
