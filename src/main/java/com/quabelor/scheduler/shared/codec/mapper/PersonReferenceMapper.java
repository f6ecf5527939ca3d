/*
 * Translates person references between the domain PersonReferenceDO and the reminders-v1 and
 * scheduling-v1 message types. Each direction is one constructor call around the id. The domain
 * UUID becomes text via UUIDMapper.toCharSequence and is parsed back with
 * UUIDMapper.fromCharSequence. The two versions differ only in the generated class they target.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.PersonReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
final class PersonReferenceMapper {

    private PersonReferenceMapper() {
        // Prevent instantiation
    }

    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Sends only the id. The reminders-v1 PersonReference is constructed from the text
             * form.
             */
            static com.quabelor.messaging.schema.reminders.v1.PersonReference fromDomain(@NotNull final PersonReferenceDO person) {

                return new com.quabelor.messaging.schema.reminders.v1.PersonReference(UUIDMapper.toCharSequence(person.getId()));
            }

            /**
             * Parses the text id back to a UUID.
             */
            static PersonReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.reminders.v1.PersonReference person) {

                return new PersonReferenceDO(UUIDMapper.fromCharSequence(person.getId()));
            }
        }
    }

    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Same as the reminders version, for the scheduling-v1 class.
             */
            static com.quabelor.messaging.schema.scheduling.v1.PersonReference fromDomain(@NotNull final PersonReferenceDO person) {

                return new com.quabelor.messaging.schema.scheduling.v1.PersonReference(UUIDMapper.toCharSequence(person.getId()));
            }

            /**
             * Parses the scheduling-v1 text id back to a UUID.
             */
            static PersonReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.PersonReference person) {

                return new PersonReferenceDO(UUIDMapper.fromCharSequence(person.getId()));
            }
        }
    }
}
