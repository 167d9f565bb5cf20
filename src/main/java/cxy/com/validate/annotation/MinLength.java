package cxy.com.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 最小长度
 */
@Target(ElementType.FIELD)
public @interface MinLength {
    /**
     * Neither length nor msg has a default, so each use must set both.
     */
    public int length();

    String msg();
}
