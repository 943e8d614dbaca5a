package net.minecraftforge.common;

/** Stand-in for Forge's config spec: each value is read from the system property of its path. */
public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(path, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }

    public record IntValue(String path, int defaultValue, int min, int max) {
        /** The default where the value is missing, unreadable or out of range. */
        public Integer get() {
            int value = Integer.getInteger(path, defaultValue);
            return value < min || value > max ? defaultValue : value;
        }
    }
}
