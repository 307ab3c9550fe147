// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Builds the model that the store reads: one line per entity ("E name id") followed by one line
 * per property ("P name type id"). Uids and the last-id bookkeeping are taken and not needed here.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final StringBuilder properties = new StringBuilder();
        private int id;
        private PropertyBuilder property;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            finishProperty();
            property = new PropertyBuilder(name, type);
            return property;
        }

        public ModelBuilder entityDone() {
            finishProperty();
            model.append("E ").append(name).append(' ').append(id).append('\n').append(properties);
            return ModelBuilder.this;
        }

        private void finishProperty() {
            if (property != null) {
                properties.append("P ").append(property.name).append(' ').append(property.type).append(' ').append(property.id).append('\n');
                property = null;
            }
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }
    }
}
