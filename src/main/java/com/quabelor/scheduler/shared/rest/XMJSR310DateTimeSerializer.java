/*
 * A Jackson serializer that renders each Instant as text through one static formatter, so the
 * output always has three fraction digits.
 */
package com.quabelor.scheduler.shared.rest;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Writes an Instant in UTC with milliseconds, in the pattern that JacksonMapperBuilderFactory sets
 * for dates: 2026-12-17T10:00:00.000Z.
 */
public class XMJSR310DateTimeSerializer extends StdSerializer<Instant> {

    /**
     * An Instant has no calendar fields, so the zone is required; SSS prints a whole second as
     * .000, and X prints Z for offset zero.
     */
    private static final DateTimeFormatter FORMATTER =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC);

    public XMJSR310DateTimeSerializer() {
        // StdSerializer records the type it handles.
        super(Instant.class);
    }

    @Override
    public void serialize(final Instant value, final JsonGenerator generator, final SerializerProvider provider) throws IOException {
        // DateTimeFormatter is immutable, so all calls share this one formatter.
        generator.writeString(FORMATTER.format(value));
    }
}
