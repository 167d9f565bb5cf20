/*
 * Carries one rock-paper-scissors throw as type Guess (1), stored on the wire as its number 1 to
 * 3. The constructor picks a random throw, which survives only if no data is parsed, because
 * parseData replaces it with the received value.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/** Rock, paper or scissors, thrown at random. */
public class GuessAttachment extends CustomAttachment {
    public enum Guess {
        Shitou(1, "石头"), Jiandao(2, "剪刀"), Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Unknown numbers map to Shitou, for example the 0 that getIntValue gives for a missing
         * value key.
         */
        static Guess of(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }
    }

    private Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
        // nextInt(3) gives index 0, 1 or 2, so each throw is equally likely.
        value = Guess.values()[new Random().nextInt(Guess.values().length)];
    }

    public Guess getValue() {
        return value;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = Guess.of(data.getIntValue("value"));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value.value);
        return data;
    }
}
