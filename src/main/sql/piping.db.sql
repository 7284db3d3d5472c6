-- Welded and seamless wrought steel pipe, ASME B36.10M: outside diameter and wall thickness (in).
CREATE TABLE pipe(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class TEXT, OD NUMERIC, T NUMERIC);
INSERT INTO pipe VALUES
 (1,'1/2',15,'40',0.840,0.109),(2,'1/2',15,'80',0.840,0.147),
 (3,'1',25,'40',1.315,0.133),(4,'1',25,'80',1.315,0.179),
 (5,'2',50,'40',2.375,0.154),(6,'2',50,'80',2.375,0.218),
 (7,'4',100,'40',4.500,0.237),(8,'4',100,'80',4.500,0.337);
