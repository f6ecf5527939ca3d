/*
 * Translates event references between the domain EventReferenceDO and the reminders-v1 and
 * scheduling-v1 message types. Both versions do the same work: the domain UUID id goes out through
 * UUIDMapper.toCharSequence and comes back through UUIDMapper.fromCharSequence. Nothing else is
 * carried.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.EventReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
class EventReferenceMapper {

    private EventReferenceMapper() {
        // Prevent instantiation
    }

    /**
     * Nested first by schema family and then by schema version, so a caller picks the message type
     * by path, for example EventReferenceMapper.Reminder.V1.
     */
    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Wraps the id as text in the generated reminders-v1 message.
             */
            static com.quabelor.messaging.schema.reminders.v1.EventReference fromDomain(@NotNull final EventReferenceDO event) {

                return new com.quabelor.messaging.schema.reminders.v1.EventReference(UUIDMapper.toCharSequence(event.getId()));
            }

            static EventReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.reminders.v1.EventReference event) {

                return new EventReferenceDO(UUIDMapper.fromCharSequence(event.getId()));
            }
        }
    }

    /**
     * Same conversion as the reminders version, but for the scheduling-v1 generated class, which
     * shares the simple name and so is written fully qualified.
     */
    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v1.EventReference fromDomain(@NotNull final EventReferenceDO event) {

                return new com.quabelor.messaging.schema.scheduling.v1.EventReference(UUIDMapper.toCharSequence(event.getId()));
            }

            static EventReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.EventReference event) {

                return new EventReferenceDO(UUIDMapper.fromCharSequence(event.getId()));
            }
        }
    }
}
