package com.quabelor.scheduler.shared.codec.mapper;

import java.util.UUID;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * Converts a UUID to and from the text form that the messages carry.
 */
@Immutable
@ThreadSafe
final class UUIDMapper {

    private UUIDMapper() {
        // Prevent instantiation
    }

    static CharSequence toCharSequence(@NotNull final UUID id) {

        return id.toString();
    }

    static UUID fromCharSequence(@NotNull final CharSequence id) {

        return UUID.fromString(id.toString());
    }
}
