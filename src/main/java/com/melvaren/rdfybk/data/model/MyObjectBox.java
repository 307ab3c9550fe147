/*
 * Builds the ObjectBox store description for a single FileEvent entity. builder() hands
 * BoxStoreBuilder the serialized model from getModel() and registers the FileEvent_ entity info.
 * getModel() sets the id counters, then buildEntityFileEvent adds the entity and its six
 * properties.
 */
package com.melvaren.rdfybk.data.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FileEvent_.__INSTANCE);

        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last-id entries must repeat the highest id and uid in use: entity 3 here, and
        // property 7 (addTime) inside the entity.
        modelBuilder.lastEntityId(3, 3410381600052408171L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityFileEvent(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityFileEvent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FileEvent");
        entityBuilder.id(3, 3410381600052408171L).lastPropertyId(7, 1374986618104225204L);
        entityBuilder.flags(1);
        // Each property pairs a small local id with a long uid; the inline comments name the
        // property type each number selects.
        entityBuilder.property("id", 6 /*PropertyType.Long*/)
            .id(1, 3472323714160621439L).flags(1);
        entityBuilder.property("link", 9 /*PropertyType.String*/)
            .id(6, 3586473845996577422L);
        entityBuilder.property("uri", 9 /*PropertyType.String*/)
            .id(2, 5203528366355573826L);
        entityBuilder.property("titleName", 9 /*PropertyType.String*/)
            .id(3, 4062264645925422161L);
        entityBuilder.property("addTime", 10 /*PropertyType.Date*/)
            .id(7, 1374986618104225204L);
        entityBuilder.property("status", 5 /*PropertyType.Int*/)
            .id(5, 3876281845923204461L);
        // entityDone closes the entity so build() can serialize the model.
        entityBuilder.entityDone();
    }
}
